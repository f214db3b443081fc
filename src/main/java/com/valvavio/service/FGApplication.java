/*
 * Application object that sets up push, crash reporting, the refresh header and event handling,
 * but only in the main process, and then keeps the push, SIP and XMPP connections in line with
 * login state and app visibility. Login, logout and reconnect events arrive on the main thread
 * through EventBus, and the foreground and background callbacks run the same checks again.
 * handleXmpp starts and binds XmppService when no service is held, reconnects when the connection
 * is down, and pings when it is up; when chat should not run, it unbinds and stops the service.
 */
package com.valvavio.service;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import cn.jiguang.api.JCoreManager;
import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ProcessUtils;
import com.blankj.utilcode.util.Utils;
import com.valvavio.init.base.BaseApplication;
import com.valvavio.init.base.MyResourceSubscriber;
import com.valvavio.init.bean.PresenceMode;
import com.valvavio.init.bean.event.LogOutEvent;
import com.valvavio.init.bean.event.LoginInEvent;
import com.valvavio.init.utils.UserCache;
import com.valvavio.init.utils.UserManager;
import com.valvavio.service.db.FGDBHelper;
import com.valvavio.service.event.XmppConnectEvent;
import com.valvavio.service.event.XmppLogoutEvent;
import com.valvavio.service.im.XmppService;
import com.valvavio.service.ui.login.LoginActivity;
import com.valvavio.service.ui.login.model.LoginViewModel;
import com.valvavio.service.utils.ChannelUtils;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.tencent.bugly.crashreport.CrashReport;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.exceptions.UndeliverableException;
import io.reactivex.plugins.RxJavaPlugins;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jivesoftware.smack.tcp.XMPPTCPConnection;
import org.jivesoftware.smackx.ping.packet.Ping;

public class FGApplication extends BaseApplication implements NetworkUtils.OnNetworkStatusChangedListener, Utils.OnAppStatusChangedListener {


  private static final String TAG = "FGApplication";
  /**
   * Set only in init, so getInstance returns null in non-main processes and before onCreate has
   * run.
   */
  private static volatile FGApplication instance;
  /**
   * Filled only by the binding callback and cleared on disconnect or shutdown; while it is null,
   * the connection getters report no connection.
   */
  private XmppService xmppService;
  private String roomId;
  /**
   * Non-null from bindService until unbindService, including before the callback fires, so
   * handleXmpp never binds twice.
   */
  private ServiceConnection mServiceConnection;


  /**
   * Does nothing when there is no package manager or no launch intent; CLEAR_TOP removes any
   * activities above an existing launcher instance.
   */
  public static void restartApp(Context context) {
    PackageManager pm = context.getPackageManager();
    if (pm == null) {
      return;
    }
    Intent intent = pm.getLaunchIntentForPackage(context.getPackageName());
    if (intent == null) {
      return;
    }
    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
    context.startActivity(intent);
  }


  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LogOutEvent event) {
    if (event != null) {
      LogUtils.e("退出登录");
      UserManager.getInstance().clear();
      ValvavioSipManager.getInstance().onDestroy();
      JPushInterface.deleteAlias(getApplicationContext(), 0);
      System.out.println("FGApplication.onMessageEvent 1");
      EventBus.getDefault().post(new XmppLogoutEvent());
      LoginActivity.to(this);
      ActivityUtils.finishActivity(MainActivity.class);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(LoginInEvent event) {
    if (event != null) {
      handleJpush();
      if (JPushInterface.getConnectionState(this)) {
        JPushInterface.setAlias(FGApplication.getInstance(), 0, UserManager.getInstance().getUserInfo().getId());
      }
      handleSip();
      handleXmpp();
      FGDBHelper.init(this);
    }
  }

  @Subscribe(threadMode = ThreadMode.MAIN)
  public void onMessageEvent(XmppConnectEvent event) {
    handleXmpp();
  }


  @Override
  public void onCreate() {
    super.onCreate();
    String currentProcessName = ProcessUtils.getCurrentProcessName();
    System.out.println(" FGApplication.onCreate  " + currentProcessName);
    // onCreate runs in every process of the app, but only the main process initializes; elsewhere
    // instance stays null.
    if (ProcessUtils.isMainProcess()) {
      init();
    }
  }

  private void init() {
    instance = this;
    boolean isAgreeProtocol = UserCache.getIsAgreeProtocol();
    System.out.println("jpush isAgreeProtocol = " + isAgreeProtocol);
    // Push data collection and crash reporting both depend on the user's stored protocol consent.
    JCollectionAuth.setAuth(this, isAgreeProtocol);
    if (UserCache.getIsAgreeProtocol()) {
      CrashReport.initCrashReport(getApplicationContext(), "YOUR_BUGLY_APP_ID", false);
    }

    SmartRefreshLayout.setDefaultRefreshHeaderCreator((context, layout) -> {
      //全局设置（优先级最低）
      layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);//全局设置主题颜色
      layout.setDisableContentWhenRefresh(true);
      return new ClassicsHeader(context);
    });

    // Registered before the login check, so login and logout events posted later still reach the
    // handlers.
    EventBus.getDefault().register(this);
    if (isLogin()) {
      handleJpush();
      FGDBHelper.init(this);

      LoginViewModel loginViewModel = new LoginViewModel();
      System.out.println("LoginViewModel  FGApplication.onCreate  \t " + Thread.currentThread().toString());
      // doOnTerminate fires on both success and error, timeout included, so SIP and XMPP start
      // either way once the 5-second request ends.
      loginViewModel.getUserInfoCheckMenu()
          .timeout(5, TimeUnit.SECONDS)
          .doOnTerminate(() -> {
            handleSip();
            handleXmpp();
          })
          .subscribe(new MyResourceSubscriber<>());
    }
    NetworkUtils.registerNetworkStatusChangedListener(this);
    AppUtils.registerAppStatusChangedListener(this);
    ChannelUtils.initChannel(this);

    // An UndeliverableException, meaning an error that arrives after its stream was disposed, is
    // only printed; any other error is passed to the current thread's uncaught handler.
    RxJavaPlugins.setErrorHandler(e -> {
      e.printStackTrace();
      if (!(e instanceof UndeliverableException)) {
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
      }
    });
  }

  private void handleJpush() {
    // When push is disabled, the SDK is never configured or initialized.
    if (UserCache.isDisablePush()) {
      return;
    }
    System.out.println("FGApplication.handleJpush");
    Bundle bundle = new Bundle();
    bundle.putInt("heartbeat_interval", 30);
    JCoreManager.setSDKConfigs(this, bundle);
    JPushInterface.setDebugMode(false);
    JPushInterface.init(this);
  }

  private void handleXmpp() {
    // Chat runs only if the user is logged in, chat is shown and the stored state is not away;
    // otherwise the else branch tears everything down.
    if (isLogin() && UserManager.getInstance().isShowChat()
        && !PresenceMode.away.equalsIgnoreCase(UserCache.getUserstate())) {
      if (xmppService == null) {
        startService(new Intent(this, XmppService.class));
        // Bound once: a binding still waiting for its callback is not made again.
        if (mServiceConnection == null) bindService(new Intent(this, XmppService.class), mServiceConnection = new ServiceConnection() {

          @Override
          public void onServiceConnected(ComponentName name, IBinder service) {
            XmppService.XmppBinder mXmppBinder = (XmppService.XmppBinder) service;
            xmppService = mXmppBinder.getService();

          }

          @Override
          public void onServiceDisconnected(ComponentName name) {
            xmppService = null;
          }
        }, Context.BIND_AUTO_CREATE);
      } else if (!isConnection()) {
        xmppService.connect();
      } else {
        // Ping the server off the main thread and reconnect if it doesn't answer
        Flowable.just(new Object())
            .observeOn(Schedulers.io())
            .doOnNext(o -> {
              try {
                Log.e(TAG, "handleXmpp(FGApplication.java:202)   getXMPPTcpConnection().sendIqRequestAndWaitForResponse((IQ) new Ping())");
                // A null reply or any exception from the ping, including no response in time,
                // makes the service reconnect.
                if (getXMPPTcpConnection().sendIqRequestAndWaitForResponse(new Ping()) == null) {
                  xmppService.connect();
                }
              } catch (Exception e) {
                e.printStackTrace();
                xmppService.connect();
              }
            })
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(new MyResourceSubscriber<>());
      }
    } else {
      // A bound service runs on after stopService, so the binding is dropped first.
      if (mServiceConnection != null) {
        unbindService(mServiceConnection);
        mServiceConnection = null;
      }
      // Clearing the reference means the next call that allows chat starts and binds again.
      xmppService = null;
      stopService(new Intent(this, XmppService.class));
    }
  }

  private void handleSip() {
    System.out.println("FGApplication.handleSip");
    // SIP registers only for a logged-in user who can take calls, whose SIP is offline and whose
    // agent state is not Offline, so repeated calls do not log in twice.
    if (isLogin() && UserManager.getInstance().isMakeCall() && ValvavioSipManager.getInstance().isOffline()
        && !"Offline".equalsIgnoreCase(UserCache.getAgentState())) {    // 判断是否可呼入，可呼入则需注册SIP服务器,状态为断开链接的情况下
      ValvavioSipManager.getInstance().login();
    }
  }

  private boolean isLogin() {
    return UserManager.getInstance().isLogin();
  }

  @Override
  public void onTerminate() {
    // Android calls onTerminate only in emulated processes, so this cleanup does not run on real
    // devices.
    super.onTerminate();
    System.out.println("FGApplication.onTerminate");
    EventBus.getDefault().unregister(this);
    ValvavioSipManager.getInstance().onDestroy();
    NetworkUtils.unregisterNetworkStatusChangedListener(this);
    AppUtils.unregisterAppStatusChangedListener(this);
  }

  public static FGApplication getInstance() {
    return instance;
  }

  /**
   * Returns null while no service is bound.
   */
  public XMPPTCPConnection getXMPPTcpConnection() {
    if (xmppService == null) {
      return null;
    }
    return xmppService.getmXMPPConnection();
  }

  public boolean isConnection() {
    if (xmppService != null) {
      return xmppService.isConnection();
    }
    return false;
  }

  public String getRoomId() {
    // Null becomes an empty string, so callers can compare without a null check.
    return roomId == null ? "" : roomId;
  }

  public void setRoomId(String roomId) {
    this.roomId = roomId;
  }

  @Override
  public void onDisconnected() {
    // Both network callbacks only log; reconnection is driven by the foreground and event
    // handlers.
    LogUtils.dTag(TAG, "网络已断开");
  }

  @Override
  public void onConnected(NetworkUtils.NetworkType networkType) {
    LogUtils.dTag(TAG, "网络已连接");
  }

  @Override
  public void onForeground(Activity activity) {
    System.out.println("FGApplication.onForeground");
    handleSip();
    if (isLogin() && UserManager.getInstance().isMakeCall()) {
      ValvavioSipManager.getInstance().callNotice();
    }
    handleXmpp();
    JPushInterface.clearAllNotifications(getApplicationContext());
  }

  @Override
  public void onBackground(Activity activity) {
    System.out.println("FGApplication.onBackground");
    if (isLogin() && UserManager.getInstance().isMakeCall()) {
      ValvavioSipManager.getInstance().setRegistration(false);
    }
  }
}
