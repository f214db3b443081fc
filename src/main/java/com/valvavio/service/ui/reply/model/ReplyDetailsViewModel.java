package com.valvavio.service.ui.reply.model;

import com.valvavio.init.base.BaseViewModel;

/**
 * @desc 回复 详情 列表
 */
public class ReplyDetailsViewModel extends BaseViewModel {
}
