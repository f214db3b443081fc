/*
 * Validates an edit to a customer contact and then submits it. updateConcat first runs
 * checkFiledsFlowable, which loads the company's contact field settings through
 * companyCustomerContactFileds and throws an RxException for the first writable field whose value
 * in the ClientConcat is blank. The update request is sent only when that check passes. The field
 * settings are kept in a static list once loaded, so later checks in any instance reuse them
 * without a request.
 */
package com.valvavio.service.ui.client.model;

import com.blankj.utilcode.util.StringUtils;
import com.valvavio.init.base.BaseDataBean;
import com.valvavio.init.base.BaseViewModel;
import com.valvavio.init.bean.ClientConcat;
import com.valvavio.init.bean.CustomerContactFileds;
import com.valvavio.init.exception.RxException;

import org.reactivestreams.Publisher;

import io.reactivex.Flowable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ClienConcatEditViewModel extends BaseViewModel {
    /**
     * Static cache shared by all instances; it is null until the first load emits and is never
     * cleared here.
     */
    private static List<CustomerContactFileds> customerContactFileds;
    public Flowable<BaseDataBean<String>> updateConcat(ClientConcat clientConcat){
        // concatMap starts the update only after the check emits, so an RxException from
        // validation ends the stream with an error and nothing is sent. The inner function ignores
        // the emitted list.
        return checkFiledsFlowable(clientConcat)
                .concatMap(new Function<List<CustomerContactFileds>, Publisher<BaseDataBean<String>>>() {
                            @Override
                            public Publisher<BaseDataBean<String>> apply(List<CustomerContactFileds> customerContactFileds) throws Exception {
                                return reponseFlowable(getApiService().updateConcat(handlerRequestData(clientConcat)));
                            }
                        }
                );
    }

    /**
     * 判断字段是否满足条件
     */
    public Flowable<List<CustomerContactFileds>> checkFiledsFlowable(ClientConcat clientConcat){
        // The checks run inside doOnNext, so the list passes through unchanged when every check
        // succeeds, and the first failure becomes an error on the stream.
        return companyCustomerContactFileds()
                .doOnNext(new Consumer<List<CustomerContactFileds>>() {
                              @Override
                              public void accept(List<CustomerContactFileds> fileds) throws Exception {
                                  for (CustomerContactFileds filed : fileds) {
                                      // Fields with getIsWrite false are not checked, so their
                                      // values may stay empty.
                                      if(!filed.getIsWrite()){
                                          continue;
                                      }
                                      // Names match ignoring case, so "contactname" also selects
                                      // this check; a field whose name matches none of the seven
                                      // branches is not checked.
                                      if("ContactName".equalsIgnoreCase(filed.getFiledNameEN())){
                                          if(StringUtils.isTrimEmpty(clientConcat.getContactName())){
                                              throw new RxException("请输入姓名");
                                          }
                                      }else if("Gender".equalsIgnoreCase(filed.getFiledNameEN())){
                                          // Gender counts as missing when its value is zero or
                                          // less: 0 fails and 1 passes.
                                          if(clientConcat.getGender().intValue()<=0){
                                              throw new RxException("请选择性别");
                                          }
                                      }else if("Cellphone".equalsIgnoreCase(filed.getFiledNameEN())){
                                          // isTrimEmpty treats null, empty and whitespace-only
                                          // text as blank, so "  " fails.
                                          if(StringUtils.isTrimEmpty(clientConcat.getCellphone())){
                                              throw new RxException("请输入电话");
                                          }
                                      }else if("Telephone".equalsIgnoreCase(filed.getFiledNameEN())){
                                          if(StringUtils.isTrimEmpty(clientConcat.getTelephone())){
                                              throw new RxException("请输入固话");
                                          }
                                      }else if("QQ".equalsIgnoreCase(filed.getFiledNameEN())){
                                          if(StringUtils.isTrimEmpty(clientConcat.getQq())){
                                              throw new RxException("请输入QQ");
                                          }
                                      }else if("Wechat".equalsIgnoreCase(filed.getFiledNameEN())){
                                          if(StringUtils.isTrimEmpty(clientConcat.getWechat())){
                                              throw new RxException("请输入微信");
                                          }
                                      }else if("Email".equalsIgnoreCase(filed.getFiledNameEN())){
                                          if(StringUtils.isTrimEmpty(clientConcat.getEmail())){
                                              throw new RxException("请输入邮箱");
                                          }
                                      }
                                  }
                              }
                          }
                );
    }

    /**
     * Returns the cached list when present; otherwise it requests the list with an empty parameter
     * map. In both cases doOnNext stores the emitted list in the static cache.
     */
    public Flowable<List<CustomerContactFileds>> companyCustomerContactFileds(){
        Map<String,Object> params=new HashMap<>();
        return (customerContactFileds!=null?Flowable.just(customerContactFileds):unWrapReponseFlowable(getApiService().companyCustomerContactFileds(handlerRequestData(params))))
                .doOnNext(new Consumer<List<CustomerContactFileds>>() {
                    @Override
                    public void accept(List<CustomerContactFileds> fileds) throws Exception {
                        ClienConcatEditViewModel.customerContactFileds=fileds;
                    }
                });
    }
}
