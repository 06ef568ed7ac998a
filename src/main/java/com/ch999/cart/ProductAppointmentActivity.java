/*
 * Shows a product reservation confirmation screen: the product image, name, ppid and message come
 * from the launching Intent, and the user picks a delivery type (store pickup, value 1, or home
 * delivery, value 4), picks a store or address, and submits. setUp reads the last delivery type
 * from MDCache and asks AppointmentConfimPresenter for the matching data (store list or receive
 * addresses) plus the reservation methods. The presenter answers through the AppointmentStateView
 * callbacks, which fill mStoreList, mReservationList, mStoreBean and mReceiveAddr; setAddrInfo
 * then renders whichever one the current mode uses. Address picks and city changes also arrive as
 * Otto bus events; the bus registration made in setUp is undone in onDestroy. The bottom-sheet
 * dialogs dim the page through scaleContent, and their dismiss listener undoes it.
 */
package com.ch999.cart;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.ch999.View.MDToolbar;
import com.ch999.cart.model.ReservationTypeEntity;
import com.ch999.cart.presenter.AppointmentConfimPresenter;
import com.ch999.commonUI.CustomMsgDialog;
import com.ch999.commonUI.MDCoustomDialog;
import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.data.AddressBean;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.jiujibase.data.StoreBean;
import com.ch999.jiujibase.data.StoryInfoEntity;
import com.ch999.jiujibase.util.JiujiUITools;
import com.ch999.jiujibase.view.JiujiBaseActivity;
import com.ch999.util.FullScreenUtils;
import com.example.ricky.loadinglayout.LoadingLayout;
import com.monkeylu.fastandroid.safe.SafeDialogHandler;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.cache.MDCache;
import com.scorpio.mylib.Routers.MDRouters;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.Utils;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.AsynImageUtil;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own click listener for the commit, delivery and address rows, and as the presenter's
 * view, so every network result comes back through the overridden callbacks below.
 */
public class ProductAppointmentActivity extends JiujiBaseActivity implements View.OnClickListener, AppointmentConfimPresenter.AppointmentStateView {

    MDToolbar mToolbar;
    View mainBackground;
    View mContentView;
    ImageView mProductImg;
    TextView mProductDesc;
    TextView mDeliveryWay;  //送货方式
    TextView mUserInfo;     //联系方式
    TextView mTvAddr;       //送货地址
    TextView mTvIsAddrDefalut;  //是否是默认地址：默认
    private TextView mAppointMsgTxt;
    private TextView mAppointModeText;

    /**
     * Passed when launching the city picker and checked again in onActivityResult to recognise its
     * result.
     */
    private final int REQUEST_CODE_CHANGE_CITY = 100;
    /**
     * Delivery type values; they are cached, compared with server type ids, and sent unchanged to
     * commitAppointment.
     */
    private final int Distribution_到店自取 = 1;
    private final int Distribution_送货上门 = 4;
    /**
     * True while a bottom dialog has darkened the background; the dismiss listener only restores
     * it when this is set.
     */
    private boolean isBackViewScaled;
    private String mPPid;
    private AppointmentConfimPresenter mPresenter;
    private int mCityID = 530102;
    private String mCityName;

    private StoreBean mStoreBean;
    /**
     * Nearby stores first, then all stores; rebuilt on each store response, and the dialog rows
     * read it by position when clicked.
     */
    List<StoreBean> mStoreList = new ArrayList<>();
    private MDCoustomDialog mStoreListDialog;

    private AddressBean mReceiveAddr;
    /**
     * Once cleared, switching delivery mode reuses the loaded data instead of calling the
     * presenter again.
     */
    private boolean isStoreListFirstRequest = true;     //页面进入后第一次的请求
    private boolean isReceiveAddrFirstRequest = true;   //页面进入后第一次的请求
    /**
     * Set when the city changes and passed as isFirst to showStoreAddressDialog, so the store
     * dialog opens once the new list arrives; reset after every store response.
     */
    private boolean isChageCity = false;

    private MDCoustomDialog mDistributionDialog;
    /**
     * Current delivery type; starts at 1, then may be replaced by the cached value, a
     * server-selected type or the user's choice.
     */
    private int mDistribution = 1;
    /**
     * Delivery types from the server; when non-empty, the delivery dialog builds its buttons from
     * these instead of the layout's own buttons.
     */
    private List<ReservationTypeEntity> mReservationList = new ArrayList<>();
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // setUp writes to the views, so the layout is set and the views are looked up before it
        // runs.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_product_appointment);
        FullScreenUtils.setFullScreenDefault(this, findViewById(R.id.fake_status_bar), true);
        findViewById();
        initView();
        setUp();
    }

    @Override
    public void findViewById() {
        mainBackground = findViewById(R.id.main_background);
        mContentView = findViewById(R.id.content);
        mToolbar = findViewById(R.id.toolbar);

        mProductImg = findViewById(R.id.product_img);
        mProductDesc = findViewById(R.id.product_desc);

        mDeliveryWay =  findViewById(R.id.delivery_way);
        mUserInfo = findViewById(R.id.tv_user_info);
        mTvAddr =  findViewById(R.id.tv_address);
        mTvIsAddrDefalut =  findViewById(R.id.tv_default);
        mAppointMsgTxt = findViewById(R.id.tv_appoint_message);
        mAppointModeText = findViewById(R.id.tv_appoint_mode);
    }

    @Override
    public void setUp() {
        Intent it = getIntent();
        String product_img = it.getStringExtra("productImg");
        String product_desc = it.getStringExtra("productName");
        mPPid = it.getStringExtra("ppid");
        AsynImageUtil.display(product_img,mProductImg);
        mProductDesc.setText(product_desc);
        mAppointMsgTxt.setText(it.getStringExtra("appointMessage"));

        // A city id of 0 means none is stored, so the fallback id and name are used instead.
        mCityID = BaseInfo.getInstance(context).getInfo().getCityId();
        mCityName = BaseInfo.getInstance(context).getInfo().getCityName();
        if (mCityID == 0) {
            mCityID = 530102;
            mCityName = "昆明市区";
        }
        // Registered here and unregistered in onDestroy, so address and city events reach this
        // screen only while it exists.
        BusProvider.getInstance().register(this);

        // If reading the cache throws, the error is logged and mDistribution keeps its default of
        // 1 (pickup).
        try {
            MDCache cache  = new MDCache(context);
            mDistribution = cache.getInt("AppointmentDeliveryWay",1);
        } catch (Exception e) {
            Logs.Error( e.toString() );
        }

        mPresenter = new AppointmentConfimPresenter(context, this);

        // Only the data for the starting mode is fetched; the other mode's data is fetched the
        // first time the user switches to it.
        if (mDistribution == Distribution_到店自取) {
            mDeliveryWay.setText("到店自取");
            mPresenter.getStoreList(mCityID+"");
        } else {
            mDeliveryWay.setText("送货上门");
            mPresenter.getReceiveAddress();
        }
        // Requested in either mode; its callback may switch the mode again if the server marks a
        // type as selected.
        mPresenter.getReservationMethod(mPPid);

    }

    private void initView() {
        // Makes the toolbar title bold at 18sp, hides the right menu, and lets the back button
        // close the screen.
        TextView mTxtMain = mToolbar.findViewById(R.id.title);
        TextPaint tp = mTxtMain.getPaint();
        tp.setFakeBoldText( true );     //文字加粗
        mTxtMain.setTextSize( 18 );
        mToolbar.setMainTitle("确认预约");
        mToolbar.setRightVisibility( View.GONE );
        mToolbar.setOnMenuClickListener( new MDToolbar.OnMenuClickListener() {
            @Override
            public void onBackClick() {
                finish();
            }

            @Override
            public void onRigthClick() {

            }
        } );
    }

    @Subscribe
    public void onBusEventListener(BusEvent busEvent) {
        // An address picked elsewhere arrives as an AddressBean and replaces the shown one; an
        // event carrying any other object is ignored. A city change rereads the city from BaseInfo
        // and refetches stores with isChageCity set, so the store dialog opens with the new list.
        switch (busEvent.getAction()) {
            case BusAction.CONFIRM_ORDER_RECEIVE_ADREESS:
                if (busEvent.getObject() instanceof AddressBean){
                    mReceiveAddr = (AddressBean) busEvent.getObject();
                    Logs.Error("onBusEventListener: " + mReceiveAddr.getStreetName());
                    setAddrInfo();
                }
                break;
            case BusAction.CHANGE_CITY:
                isChageCity = true;
                mCityID = BaseInfo.getInstance(context).getInfo().getCityId();
                mCityName = BaseInfo.getInstance(context).getInfo().getCityName();
                mPresenter.getStoreList(mCityID+"");
                break;
            default:
                break;
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.btn_commit) {   //提交订单
            commitAppointment();
        } else if (id == R.id.layout_delivery) {
            showDeliveryDialog();
        } else if (id == R.id.layout_addr) {  //地址选择
            // Home delivery opens the address list page, adding the current address id when there
            // is one; the chosen address comes back through the bus handler above. Pickup opens
            // the store dialog and forces it to show.
            if (mDistribution != Distribution_到店自取) {
                String url = "https://m.shop.example/user/myaddresslist.aspx?cart=1";
                if (null != mReceiveAddr) {
                    url = url + "&mAddressId=" + Integer.valueOf(mReceiveAddr.getId());
                }
                new MDRouters.Builder().build(url).create(context).go();
            } else {
                showStoreAddressDialog(mCityName,true);
            }
        }
    }

    private void showDeliveryDialog() {
        // The dialog is built once and reused, so its buttons reflect mReservationList as it stood
        // at the first open; a later server list does not rebuild them.
        if (mDistributionDialog == null) {
            LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_select_delivery, null,false);
            RadioGroup group = root.findViewById(R.id.radio_delivery);

            if (!mReservationList.isEmpty()) {
                createDeevlip(group);
            } else {
                // Without server types, the layout's buttons are used and only home delivery needs
                // checking by hand; otherwise the layout's default check stays.
                if (mDistribution == Distribution_送货上门) group.check(R.id.btn_deliver_to_user);
            }
            // Added after the initial check, so setting the starting selection does not fire
            // changeDistribution.
            group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group, int checkedId) {
                    changeDistribution(group.getCheckedRadioButtonId());
                }
            });

            mDistributionDialog = createMDDialog(root,JiujiUITools.getCommonDialogHeight(this));
            // Closing goes through dismiss, so the dismiss listener set in createMDDialog restores
            // the background.
            root.findViewById(R.id.btn_close).setOnClickListener(v -> SafeDialogHandler.INSTANCE.safeDismissDialog(mDistributionDialog.getDialog()));
        }
        SafeDialogHandler.INSTANCE.safeShowDailog(mDistributionDialog.getDialog());
        scaleContent();
    }

    private void createDeevlip(RadioGroup group) {
        // Replaces the layout's buttons with one per server type, using the type id as the view
        // id, so checked ids equal type values such as 1 or 4.
        group.removeAllViews();
        for (ReservationTypeEntity button : mReservationList){
            RadioButton radioButton = new RadioButton(this);
            radioButton.setButtonDrawable(R.drawable.check_box);
            radioButton.setTextSize(14);
            radioButton.setTextColor(ColorUtils.getColor(R.color.font_dark));
            radioButton.setPadding(SizeUtils.dp2px(4),0,0,0);
            radioButton.setText(button.getName());
            radioButton.setId(button.getId());
            group.addView(radioButton);
            radioButton.setWidth(SizeUtils.dp2px(150));
            radioButton.setHeight(SizeUtils.dp2px(44));
            // A type flagged as selected becomes the current mode; if several are flagged, the
            // last one wins before group.check runs.
            if(button.getSelected()){
                mDistribution = button.getId();
            }
        }
        group.check(mDistribution);
    }

    private void showStoreAddressDialog(String cityName, boolean isFirst) {
        // Created once at three fifths of the screen height; the loading layout is prepared and
        // the change-city button wired only then. The change-city button dismisses the dialog
        // before opening the picker.
        if (mStoreListDialog == null) {
            LinearLayout root = (LinearLayout) getLayoutInflater().inflate(R.layout.dialog_select_store_addr, null,false);
            mStoreListDialog = createMDDialog(root,(context.getResources().getDisplayMetrics().heightPixels * 3) / 5);

            LoadingLayout loadingLayout = root.findViewById(R.id.loading_layout_store);
            loadingLayout.prepare();
            root.findViewById(R.id.tv_change_city).setOnClickListener(v -> {
                SafeDialogHandler.INSTANCE.safeDismissDialog(mStoreListDialog.getDialog());
                ChangeCity();
            });
        }
        // Every call rebuilds the rows from the current mStoreList, even when the dialog is not
        // then shown, so a later open shows fresh data.
        LinearLayout root = (LinearLayout) mStoreListDialog.getCustomView();

        TextView mCityTxt = root.findViewById(R.id.tv_city_name);
        ImageView refresh = root.findViewById(R.id.img_switch_location);
        LinearLayout mListContainer = root.findViewById(R.id.ll_content);
        LoadingLayout loadingLayout = root.findViewById(R.id.loading_layout_store);
        // An empty city name is displayed as the default city text.
        mCityTxt.setText( Tools.isEmpty(cityName)?"昆明市区":cityName );

        BaseInfo baseInfo = BaseInfo.getInstance(context);
        baseInfo.getInfo();

        // With no stores, the loading layout shows a "no store in this city" message.
        if (mStoreList.size() > 0) {
            loadingLayout.setDisplayViewLayer(4);
        } else {
            loadingLayout.setDisplayViewLayer(1,"当前城市无门店"," ", Gravity.CENTER);
        }

        mListContainer.removeAllViews();
        for (int i = 0; i < mStoreList.size(); i++) {
            final StoreBean mStore = mStoreList.get(i);
            FrameLayout storeItem = (FrameLayout) getLayoutInflater().inflate(R.layout.cart_item_select_store_layout, null);
            //门店选择 选中、不选中图片
            ImageView mSelectImg = storeItem.findViewById(R.id.img_select);
            // Stores are matched by id, so the selected store stays ticked after the list is
            // rebuilt, as long as its id is still present.
            if (mStoreBean != null && mStoreBean.getId() == mStore.getId()) {
                mSelectImg.setImageResource(R.mipmap.icon_check_true_cart);
            } else {
                mSelectImg.setImageResource(R.mipmap.icon_check_false_cart);
            }
            //门店名字
            ((TextView) storeItem.findViewById(R.id.tv_name)).setText(mStore.getName());

            TextView tvIsUp = storeItem.findViewById(R.id.storetype);
            if(mStore.getKind1()==3){
                tvIsUp.setVisibility(View.VISIBLE);
            } else {
                tvIsUp.setVisibility(View.GONE);
            }

            //具体位置
            ((TextView) storeItem.findViewById(R.id.tv_city_details)).setText(mStore.getAddress());
            //距离
            TextView mDistanceTxt = storeItem.findViewById(R.id.tv_distance);
            // The first two characters, "距离", get the es_b colour; for example distance "1.2km"
            // becomes "距离1.2km" with only "距离" coloured, and an empty distance shows nothing.
            String disStr = Tools.isEmpty(mStore.getDistance()) ? "":"距离"+mStore.getDistance();
            CharSequence cssText = Tools.isEmpty(mStore.getDistance()) ? "" : changeTextColor(disStr, getResources().getColor(R.color.es_b), 0, 2);
            mDistanceTxt.setText(cssText);
            final int position = i;
            // Picking a row makes it the current store, refreshes the address rows and closes the
            // dialog.
            storeItem.setOnClickListener(v -> {
                mStoreBean = mStoreList.get(position);
                setAddrInfo();
                SafeDialogHandler.INSTANCE.safeDismissDialog(mStoreListDialog.getDialog());
            });
            mListContainer.addView(storeItem);
        }
        // Shown only when asked to and not already visible, so a store response that arrives
        // without a city change just refreshes the rows silently.
        if (isFirst && !mStoreListDialog.getDialog().isShowing()) {
            SafeDialogHandler.INSTANCE.safeShowDailog(mStoreListDialog.getDialog());
            scaleContent();
        }
    }

    private MDCoustomDialog createMDDialog(View view, int height) {
        // Full screen width at the given height, anchored to the bottom with a transparent
        // background; dismissing it undoes the dimming only if scaleContent ran.
        int width = Utils.getWidth(context);
        MDCoustomDialog dialog = new MDCoustomDialog(context);
        dialog.setBackgroundColor(Color.TRANSPARENT);
        dialog.setCustomView(view);
        dialog.setWindowAnimations(R.style.ProductDetailDialogAnimation);
        dialog.setDialog_height(height);
        dialog.setDialog_width(width);
        dialog.setGravity(Gravity.BOTTOM);
        dialog.create();
        dialog.getDialog().setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                if (isBackViewScaled) {
                    expandContent();
                }
            }
        });
        return dialog;
    }

    public void scaleContent() {
        // Darkens the page behind an open bottom dialog and records that, so expandContent will
        // later reset the background.
        mainBackground.setBackgroundResource(R.color.dark);
        isBackViewScaled = true;
    }

    public void expandContent() {
        isBackViewScaled = false;
        mainBackground.setBackgroundResource(R.color.transparent);
    }

    private void ChangeCity() {
        // Opens the "AllCity" route for a result with request code 100; the chosen city is read in
        // onActivityResult.
        Bundle bundle = new Bundle();
        bundle.putInt("key", 8);
        new MDRouters.Builder().build("AllCity").requestCode(REQUEST_CODE_CHANGE_CITY).bind(bundle).create(this).go();
    }

    private SpannableString changeTextColor(String text, int resColor, int start, int end) {
        SpannableString textSpan = new SpannableString(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(resColor);
        // The colour covers characters from start up to but not including end.
        textSpan.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return textSpan;
    }

    private void setAddrInfo() {
        // Pickup hides the default tag and shows the store's address, its name and its phone; a
        // missing store shows a "no store in this city" message. Any mode other than 1 or 4 leaves
        // the rows unchanged.
        if (mDistribution == Distribution_到店自取) {    //到店自取
            mTvIsAddrDefalut.setVisibility(View.GONE);
            if (null != mStoreBean) {
                mTvAddr.setText(mStoreBean.getAddress());
                // The regex removes "·" and the non-space run after it, so "Store·East" followed
                // by phone 123 shows "Store 123".
                mUserInfo.setText(mStoreBean.getName().replaceAll("·\\S*","") + " " + mStoreBean.getPhone());
            } else {
                mTvAddr.setText("");
                mUserInfo.setText("当前城市暂无门店");
            }
        } else if (mDistribution == Distribution_送货上门) {    //送货上门
            if (mReceiveAddr != null) {
                mTvIsAddrDefalut.setVisibility(mReceiveAddr.isIsDefault() ? View.VISIBLE : View.GONE);
                //是否有街道 把前面市区拼接上
                mTvAddr.setText(mReceiveAddr.getCityName() + mReceiveAddr.getStreetName() + mReceiveAddr.getAddress());
                mUserInfo.setText(mReceiveAddr.getName() + " " + mReceiveAddr.getPhone());
            } else {
                mTvAddr.setText("");
                mTvIsAddrDefalut.setVisibility(View.GONE);
                mUserInfo.setText("您还没有收货地址，请点击添加");
            }
        }
    }

    private void changeDistribution(int checkedId) {
        // Without server types, the checked ids are the layout's button ids; any id matching
        // neither branch changes nothing.
        if(mReservationList.isEmpty()){
            if (checkedId == R.id.btn_get_in_store) {
                showStoreInfoView(Distribution_到店自取,"到店自取");
            } else if (checkedId == R.id.btn_deliver_to_user){
                showAddressInfoView(Distribution_送货上门,"送货上门");
            }
        } else {
            // With server-built buttons, checked ids are the type ids themselves, so they are
            // compared with the type values 1 and 4; a dialog built earlier keeps the layout ids.
            if (checkedId == Distribution_到店自取 || checkedId == R.id.btn_get_in_store) {
                showStoreInfoView(Distribution_到店自取,"到店自取");
            } else if (checkedId == Distribution_送货上门 || checkedId == R.id.btn_deliver_to_user){
                showAddressInfoView(Distribution_送货上门,"送货上门");
            }
        }


        // Null when called from onReservationMethod before the dialog was ever opened; otherwise
        // the dialog closes after every choice.
        if (mDistributionDialog != null) {
            SafeDialogHandler.INSTANCE.safeDismissDialog(mDistributionDialog.getDialog());
        }
    }

    private void showAddressInfoView(int distriType, String way) {
        // The mode is written to the cache so the next visit starts in it through setUp.
        mDistribution = distriType;

        MDCache mCache = new MDCache(context);
        mCache.put("AppointmentDeliveryWay", mDistribution);

        mDeliveryWay.setText(way);
        // Addresses are fetched only until the first response; later switches render the address
        // already held.
        if (isReceiveAddrFirstRequest) {
            mPresenter.getReceiveAddress();
        } else {
            setAddrInfo();
        }
    }

    private void showStoreInfoView(int distriType, String way) {
        mDistribution = distriType;
        MDCache mCache = new MDCache(context);
        mCache.put("AppointmentDeliveryWay", mDistribution);

        mDeliveryWay.setText(way);
        // Same as showAddressInfoView, except the store list is fetched for the current city until
        // the first store response arrives.
        if (isStoreListFirstRequest) {
            mPresenter.getStoreList(mCityID+"");
        } else {
            setAddrInfo();
        }
    }

    private void commitAppointment() {
        // -1 marks "nothing chosen" and is sent as an empty string; for example a store with id 57
        // is sent as "57".
        int targetId = -1;
        if (mDistribution == Distribution_送货上门) {
            if (null != mReceiveAddr) {
                targetId = mReceiveAddr.getId();
            }
        } else if (mDistribution == Distribution_到店自取) {
            if (null != mStoreBean) {
                targetId = mStoreBean.getId();
            }
        }
        mPresenter.commitAppointment(mPPid,mDistribution,targetId != -1 ? targetId + "" : "");
    }

    @Override
    public void getStoreSuccess(StoryInfoEntity storyInfoEntity) {
        // Nearby stores are added first so that on the first response the first nearby store
        // becomes the default; later responses keep the earlier choice, even after a city change.
        mStoreList.clear();
        List<StoreBean> nearStore = storyInfoEntity.getNearStore();
        mStoreList.addAll(nearStore);

        if (isStoreListFirstRequest && mStoreList.size() > 0) {
            mStoreBean = mStoreList.get(0);
        }

        List<StoreBean> allStore = storyInfoEntity.getAllStore();
        mStoreList.addAll(allStore);

        if (isStoreListFirstRequest) {
            setAddrInfo();
        }
        // On the first response the dialog is only built and filled, not shown, because
        // isChageCity is still false.
        showStoreAddressDialog(mCityName,isChageCity);
        isChageCity = false;
        isStoreListFirstRequest = false;
    }

    @Override
    public void onReservationMethod(List<ReservationTypeEntity> reservationMethod) {
        // Each type flagged as selected goes through changeDistribution, which saves the mode and
        // loads its data; with several flagged, the last applied wins.
        mReservationList.clear();
        mReservationList.addAll(reservationMethod);
        if(!mReservationList.isEmpty()) {
            for(ReservationTypeEntity button : mReservationList){
                if(button.getSelected()){
                    changeDistribution(button.getId());
                }
            }
        }
    }

    @Override
    public void getStoreFailed(String mStoreFaliedMsg) {
        // A failed first load still renders the placeholder text; clearing the first-request flag
        // stops later mode switches from fetching again.
        if (isStoreListFirstRequest) {
            setAddrInfo();
        }
        CustomMsgDialog.showToastDilaog(context, mStoreFaliedMsg);
        isChageCity = false;
        isStoreListFirstRequest = false;
    }

    @Override
    public void getReceiveAddrSuccess(List<AddressBean> receiveAddrList, boolean fromCache) {
        // After the first result has been taken, a later result from the cache is ignored so it
        // cannot overwrite the address already shown.
        if (fromCache && !isReceiveAddrFirstRequest) return;
        isReceiveAddrFirstRequest = false;
        if (receiveAddrList.size() > 0) {
            mReceiveAddr = receiveAddrList.get(0);
        } else {
            mReceiveAddr = null;
        }
        setAddrInfo();
    }

    @Override
    public void getReceiveAddrFailed(String mReceiveAddrFailedMsg) {
        // Marks the first request done so later switches to home delivery only re-render, then
        // shows the error and the placeholder text.
        isReceiveAddrFirstRequest = false;
        CustomMsgDialog.showToastDilaog(context, mReceiveAddrFailedMsg);
        setAddrInfo();
    }

    @Override
    public void getAppointmentResult(boolean isPass,String msg) {
        // The product detail refresh event is posted whether the reservation passed or failed.
        showDialog(isPass,msg);
        BusEvent busEvent = new BusEvent();
        busEvent.setAction(BusAction.PRODUCT_DETAIL_REFRESH);
        BusProvider.getInstance().post(busEvent);
    }

    private void showDialog(boolean isPassed,String msg) {
        // The first button opens the reservations page; the second closes the dialog and this
        // screen.
        UITools.showMsgAndClick(this,
                isPassed ? "商品预约成功" : "商品预约失败",
                msg,
                "我的预约",
                "知道了",
                true,
                (dialog, which) -> {
                    dialog.dismiss();
                    new MDRouters.Builder().build("https://m.shop.example/member/mybooking").create(context).go();
                },
                (dialog, which) -> {
                    dialog.dismiss();
                    finish();
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return from the city picker counts; the city id arrives as a string
        // and is parsed before the stores are fetched again, with the dialog set to reopen.
        if (requestCode == REQUEST_CODE_CHANGE_CITY && resultCode == RESULT_OK) { //切换城市
            isChageCity = true;
            mCityID = Integer.parseInt(data.getStringExtra("cityId"));
            mCityName = data.getStringExtra("cityName");
            mPresenter.getStoreList(mCityID+"");
        }
    }

    @Override
    public void refreshView() {

    }

    @Override
    protected void onDestroy() {
        (new OkHttpUtils()).cancelTag(context);
        super.onDestroy();
        BusProvider.getInstance().unregister( this );
    }
}
