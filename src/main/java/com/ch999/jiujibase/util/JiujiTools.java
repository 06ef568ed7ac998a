/*
 * Gathers static helpers for the app's base module: ZXing barcode bitmaps, lenient
 * string-to-number parsing, price formatting that maps two sentinel price strings to display text,
 * media pickers gated by runtime permissions, logout, and small view, URL and device utilities.
 * Calls are independent of each other apart from formatPrice, which feeds isNoPrice,
 * formatPriceContent and formatNoPriceText. loginOut is also invoked by ResultCallback when a
 * response carries code 1000. The parse helpers catch their exceptions and fall back to zero,
 * false or the original input, so callers never see a parse failure.
 */
package com.ch999.jiujibase.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Rect;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.TouchDelegate;
import android.view.View;
import android.webkit.MimeTypeMap;

import androidx.fragment.app.Fragment;

import com.ch999.commonUI.UITools;
import com.ch999.jiujibase.R;
import com.ch999.jiujibase.config.AppKey;
import com.ch999.jiujibase.config.BusAction;
import com.ch999.jiujibase.data.BaseInfo;
import com.ch999.util.BaseData;
import com.ch999.util.GlideEngine;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.luck.picture.lib.PictureSelectionModel;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.scorpio.baselib.http.OkHttpUtils;
import com.scorpio.baselib.http.callback.JsonGenericsSerializator;
import com.scorpio.mylib.Tools.Logs;
import com.scorpio.mylib.Tools.Tools;
import com.scorpio.mylib.ottoBusProvider.BusEvent;
import com.scorpio.mylib.ottoBusProvider.BusProvider;
import com.scorpio.mylib.utils.ACache;
import com.tbruyelle.rxpermissions.RxPermissions;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import config.PreferencesProcess;

import java.io.File;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

import okhttp3.Call;

public class JiujiTools {

    /**
     * Opaque ARGB black and white written into barcode pixels; the leading 0xff alpha byte keeps
     * them fully opaque in an ARGB_8888 bitmap.
     */
    private static final int BLACK = 0xff000000;
    private static final int WHITE = 0xFFFFFFFF;
    //::条形码编码
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    //无报价使用
    public static final String NO_PRICE="1234567";
    /**
     * Sentinel price strings compared after formatPrice; formatNoPriceText shows NO_PRICE as
     * WAIT_RELEASE and NO_PRICE_NEW as NO_QUOTATION.
     */
    public static final String NO_PRICE_NEW="12345678";
    public static final String NO_QUOTATION = "暂无报价";
    public static final String WAIT_RELEASE = "待发布";


    /**
     * 生成条形码
     *
     * @param content 内容
     * @param width   宽度
     * @param height  高度
     * @return
     */
    public static Bitmap creatBarcode(String content, int width, int height) {
        Bitmap bitmap = null;
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
        try {
            // The writer may return a matrix whose size differs from the requested width and
            // height, so the loops and the bitmap below use the matrix's own dimensions.
            BitMatrix bitMatrix = multiFormatWriter.encode(content, barcodeFormat, width, height);
            int w = bitMatrix.getWidth();
            int h = bitMatrix.getHeight();
            int[] data = new int[w * h];

            // Fills pixels row-major: pixel (x, y) lands at y * w + x, which matches the stride w
            // passed to setPixels.
            for (int y = 0; y < h; y++) {
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    data[offset + x] = bitMatrix.get(x, y) ? BLACK : WHITE;
                }
            }

            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(data, 0, w, 0, 0, w, h);
        } catch (WriterException e) {
            // On an encoding failure the stack trace is printed and null is returned, so callers
            // receive a null bitmap.
            e.printStackTrace();
        }

        return bitmap;

    }

    /**
     * 检测手机是否安装微信/QQ
     *
     * @param ctx
     * @return
     */
    public static boolean checkPackage(Context ctx, String pname) {
        if (ctx == null || pname == null) {
            return false;
        }

        PackageInfo info = null;
        try {
            // The flag only adds group ids to the result; what matters is that getPackageInfo
            // throws for an absent package, which the empty catch turns into info == null and a
            // false result.
            info = ctx.getPackageManager().getPackageInfo(pname, PackageManager.GET_GIDS);
        } catch (Exception e) {
        }
        if (info == null) {
            return false;
        }else {
           return true;
        }
    }
    public static boolean isQQInstalled(Context context) {
        return checkPackage(context,"com.tencent.mobileqq");
    }
    /**
     * 退出登录
     *
     * @param context
     */
    public static void loginOut(Context context) {
        // Leaves IM first, then sends the server logout asynchronously; the local cleanup below
        // does not wait for that callback, which only logs.
        IMJiujiHelper.getInstance().exitIM();
        new OkHttpUtils().post().url("https://m.shop.example/web/api/member/outLogin/v1").build().execute(new ResultCallback<String>(context, new JsonGenericsSerializator()) {
            @Override
            public void onSucc(Object jsonObject, String data, String msg, int id) {


                Logs.Debug("outLoginSuccess:"+data);
            }

            @Override
            public void onError(Call call, Exception e, int id) {

                Logs.Debug("outLoginFail:"+e.getLocalizedMessage());
            }
        });
        // Wipes all cookies, then restores the isApp marker so later web requests still carry it.
        UITools.removeAllCookie(context);
        Tools.setCookie(context, ".shop.example", "isApp=1");
        // Drops the cached login entries so stored credentials are not reused.
        ACache.get(context).remove("login");
        ACache.get(context).remove("loginWX");
        ACache.get(context).remove("login_cache");
        //:::注销极光
        JPushUtils.getInstance().clearTags();
        JPushUtils.getInstance().setAligsUserID("");
        try {
            Logs.Debug("jchat->jpush:stop");
        } catch (Exception e) {
            e.printStackTrace();
            Logs.Debug("jchat->jpush:stop:"+e.getLocalizedMessage());
        }

        // Clears in-memory user info and then blanks the identity cookies one by one; the LOGOUT
        // bus event is posted last, after every piece of state has been cleared.
        BaseInfo.getInstance(context).clearUserInfo();
        Tools.setCookie(context, ".shop.example", "userid=");
        Tools.setCookie(context, ".shop.example", "ch999MemberID=");
        Tools.setCookie(context, ".shop.example", "signTicket=");
        Tools.setCookie(context, ".shop.example", "Authorization=");
        BusEvent msg = new BusEvent();
        msg.setAction(BusAction.LOGOUT);
        BusProvider.getInstance().post(msg);
    }

    public static String formatPrice(String price){
        String result = price;

        try {
            // Drops trailing zeros of the fraction: if valueFormat yields 12.00 the fraction 0
            // gives 12, 12.50 gives fraction 50 and so 12.5, and 12.05 stays unchanged. With no
            // decimal point, index 1 is out of range and the catch returns the original input.
            result = Tools.valueFormat(price);
            int xiaoshuDian = Integer.parseInt(result.split("\\.")[1]);//出现exce

            if (xiaoshuDian ==0){
                result = result.split("\\.")[0];
            }else if (xiaoshuDian % 10 == 0){
                result = result.split("\\.")[0] + "."+xiaoshuDian/10;
            }


        }catch (Exception e){
            e.printStackTrace();
            result = price;
        }

        return result;
    }



    public static String formatDoublePrice(String price){
        String result = price;

        try {
            // Rounds to two decimals, e.g. 3.456 becomes 3.46; a null or unparsable input is
            // returned unchanged.
            result = String.format("%.2f", Double.parseDouble(price));
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    public static double parsePriceToDouble(String price){
        double result = 0;

        try {
            // Returns 0 when price is null or not a number.
            result = Double.parseDouble(price);

        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Each parseToX helper returns its type's zero value when the input is null or malformed,
     * printing the stack trace instead of throwing.
     */
    public static double parseToDouble(String value){
        double result = 0;
        try{
            result = Double.parseDouble(value);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;

    }

    public static float parseToFloat(String value){
        float result = 0;
        try{
            result = Float.parseFloat(value);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;

    }

    public static int parseToInt(String value){
        int result = 0;
        try{
            result = Integer.parseInt(value);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    public static boolean parseToBoolean(String value){
        boolean result = false;
        try{
            // Boolean.parseBoolean never throws; it yields true only for a case-insensitive "true"
            // and false for anything else, including null.
            result = Boolean.parseBoolean(value);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    public static long parseToLong(String value){
        long result = 0;
        try{
            result = Long.parseLong(value);
        }catch (Exception e){
            e.printStackTrace();
        }

        return result;
    }

    /**
     * 把int类型转化成16进制
     * @param i
     * @return
     */
    public static String intToHex(int i) {
        StringBuffer hexString = new StringBuffer();
        char[] sb = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};
        // Masking with 0xFFFFFFFFL treats the int as unsigned, so -1 becomes 4294967295 and
        // converts to FFFFFFFF instead of producing negative remainders.
        long v = i & 0xFFFFFFFFL;
        // The do-while emits at least one digit, so 0 yields "0"; digits come out least
        // significant first and are reversed at the end, e.g. 255 gives F, F and then FF.
        do {
            hexString.append(sb[(int) (v % 16)]);
            v = v / 16;
        } while (v != 0);
        return hexString.reverse().toString();
    }

    /**
     * 打开本地图片选择
     */
    public static void openSelectPic(Activity activity, Fragment fragment, int maxSelectNum, OnResultCallbackListener onResultCallbackListener) {
        // The picker opens only when every requested permission is granted; otherwise a service
        // dialog is shown.
        new RxPermissions(activity).request(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {


                PictureSelectionModel model;
                // A non-null fragment is used as the picker host in preference to the activity.
                if (fragment != null) {
                    model = PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofImage());
                } else {
                    model = PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofImage());
                }
                // API 23 and below get the custom style plus an explicitly set semi-transparent
                // dark title bar; newer versions use the library's WeChat style.
                if (Build.VERSION.SDK_INT <= 23) {
                    model.theme(R.style.custom_picture_WeChat_style);
                    model.setTitleBarBackgroundColor(Color.parseColor("#cc222222"));
                } else {
                    model.theme(R.style.picture_WeChat_style);
                }
                // maxSelectNum of 1 switches to single selection; any other value allows multiple
                // picks up to that count, with items beyond the limit masked.
                model
                        .isWeChatStyle(true)//微信样式
                        .isOriginalImageControl(true)  //显示原图
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCamera(false)
                        .selectionMode(maxSelectNum == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .maxSelectNum(maxSelectNum)//最大
                        .isMaxSelectEnabledMask(true)
                        .isZoomAnim(true)//缩放开关
                        .synOrAsy(true)
                        .freeStyleCropEnabled(true)//裁剪
                        .minimumCompressSize(100)//最小压缩值
                        .forResult(onResultCallbackListener);


            } else {
                UITools.showServiceDialog(activity, 16789509);
            }
        });
    }



    /**
     * 打开本地视频选择
     */
    public static void openSelectVideo(Activity activity, Fragment fragment, int maxSecond, int selectType, OnResultCallbackListener onResultCallbackListener) {
        // Also requests CAMERA alongside storage; if any one is denied, a service dialog appears
        // instead of the picker.
        new RxPermissions(activity).request(Manifest.permission.CAMERA,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE
        ).subscribe(aBoolean -> {
            if (aBoolean) {

                PictureSelectionModel model;
                if (fragment != null) {
                    model = PictureSelector.create(fragment)
                            .openGallery(PictureMimeType.ofVideo());
                } else {
                    model = PictureSelector.create(activity)
                            .openGallery(PictureMimeType.ofVideo());
                }
                if (Build.VERSION.SDK_INT <= 23) {
                    model.theme(R.style.custom_picture_WeChat_style);
                    model.setTitleBarBackgroundColor(Color.parseColor("#cc222222"));
                } else {
                    model.theme(R.style.picture_WeChat_style);
                }
                // selectType 1 means single selection and anything else multiple; maxSecond caps
                // both the selectable video length and the recording length, and thumbnails load
                // at 160 by 160.
                model
                        .isWeChatStyle(true)//微信样式
                        .imageEngine(GlideEngine.createGlideEngine())
                        .isCamera(false)
                        .glideOverride(160, 160)
                        .selectionMode(selectType == 1 ? PictureConfig.SINGLE : PictureConfig.MULTIPLE)
                        .previewVideo(true).isMaxSelectEnabledMask(true)
                        .enablePreviewAudio(true)
                        .isZoomAnim(true)//缩放开关
                        .synOrAsy(true)
                        .freeStyleCropEnabled(true).minimumCompressSize(100)//最小压缩值
                        .compress(true)
                        .videoMaxSecond(maxSecond)//最大的时长
                        .recordVideoSecond(maxSecond)//录制视频秒数
                        .forResult(onResultCallbackListener);


            } else {
                UITools.showServiceDialog(activity, 16789508);
            }
        });
    }


    public static long getTimeMinuteDiffer(long start, long end) {
        // TimeUnit truncates toward zero: 119999 ms gives 1 minute, and an end before start yields
        // a negative count.
        long diff = end - start;

        return TimeUnit.MILLISECONDS.toMinutes(diff);
    }


    /**
     * 判断手机号是否合法
     *
     * @return
     */
    public static boolean isPhone(String phone) {
        // Accepts any 11-character string that starts with 1; the other characters are not
        // inspected.
        if (TextUtils.isEmpty(phone)) {
            return false;
        } else if (phone.length() != 11 || !phone.startsWith("1")) {
            return false;
        } else {
            return true;
        }
    }


    public static void openCCBMinPro(Context context, String param) {

        // Builds a launch request for the release mini program (type 0), opening /pages/index with
        // param appended as the query string.
        IWXAPI wxAPI = WXAPIFactory.createWXAPI(context, AppKey.WX_APP_ID);
        WXLaunchMiniProgram.Req req = new WXLaunchMiniProgram.Req();
        req.userName = "YOUR_MINI_PROGRAM_ID";
        req.path = "/pages/index?" + param;//拉起小程序页面
        req.miniprogramType = 0;// 正式版:0，测试版:1，体验版:2
        wxAPI.sendReq(req);


    }


    /**
     * 检查是否登录
     *
     * @param context
     * @return
     */
    public static boolean isLogin(Context context) {
        BaseData data = BaseInfo.getInstance(context).getInfo();
        // Counts as logged in only when cached user data exists and carries a non-empty user id.
        if (data != null && !Tools.isEmpty(data.getUserId())) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * 检查最近是否评论，默认为30分钟时间
     *
     * @param key
     * @return
     */
    public static boolean isCommentLately(String key) {
        // A key never written reads as 0, so the gap is huge and the result is false; a timestamp
        // saved 10 minutes ago gives 600000 ms, under the 1800000 ms window, so true.
        long lastTime = PreferencesProcess.getLong(key, 0);
        long nowTime = System.currentTimeMillis();
        if (nowTime - lastTime < 1000 * 60 * 30) {  //30分钟判定
            return true;
        } else {
            return false;

        }
    }

    /**
     * 获取字符串长度，中文为2，英文为1
     *
     * @param str
     */
    public static long getStringLength(String str) {

        if (TextUtils.isEmpty(str)) {
            return 0;
        }

        long valueLength = 0;
        for (int i = 0; i < str.length(); i++) {
            //获取一个字符
            char temp = str.charAt(i);
            // Characters below 128 count 1 and all others count 2, e.g. "ab中" gives 1 + 1 + 2 = 4;
            // a surrogate pair counts 4 because each half is a separate char.
            if (temp < 128) {
                valueLength += 1;
            } else {
                valueLength += 2;
            }
        }


        return valueLength;
    }

    /**
     * 判断该价格是否是 无报价 待发布的价格
     *
     * @return
     */
    public static boolean isNoPrice(String price) {
        // Normalizes through formatPrice first, so a value with an all-zero fraction, such as
        // 1234567.00 if valueFormat keeps it, reduces to 1234567 and matches.
        String handlePrice = formatPrice(price);
        return handlePrice.equals(NO_PRICE) || handlePrice.equals(NO_PRICE_NEW);
    }

    public static String formatPriceContent(String price) {
        String handlePrice = formatPrice(price);
        // Anything other than NO_PRICE maps to NO_QUOTATION, including NO_PRICE_NEW and real
        // prices.
        if (handlePrice.equals(NO_PRICE)) {
            return WAIT_RELEASE;
        }else {
            return NO_QUOTATION;
        }
    }

    public static String formatNoPriceText(String price) {
        // Unlike formatPriceContent, a real price passes through in its formatPrice form, e.g.
        // 12.50 comes back as 12.5.
        String handlePrice = formatPrice(price);
        if (handlePrice.equals(NO_PRICE)) { //服务器未发布
            return WAIT_RELEASE;
        }else if (handlePrice.equals(NO_PRICE_NEW)){
            return NO_QUOTATION;
        }else {
            return handlePrice;
        }
    }

    public static String formatNoPriceTextContent(String price) {
        // Compares the raw input without formatPrice, so only exact sentinel strings are mapped;
        // 1234567.00 is returned as is.
        String handlePrice = price;
        if (handlePrice.equals(NO_PRICE)) { //服务器未发布
            return WAIT_RELEASE;
        }else if (handlePrice.equals(NO_PRICE_NEW)){
            return NO_QUOTATION;
        }else {
            return handlePrice;
        }
    }

    /**
     * 从 List 中 随机取出 几条数据
     *
     * @param size 随机取几条
     * @param list
     * @return
     */
    public static List<?> getRandomArray(int size, List<?> list) {
        List<Object> result = new ArrayList<>();

        // A non-positive size, a null list or an empty list yields a new empty list.
        if (size <= 0 || list == null || list.size() <= 0) {
            return result;
        }

        // When size covers the whole list, the same list instance is returned in its original
        // order rather than a copy.
        if (size >= list.size()) { //请求个数大于原数量
            return list;
        }

        Random random = new Random();

        int realSize = Math.min(size,list.size());

        // Works on a copy and removes each picked element, so no element is drawn twice and the
        // caller's list is untouched; e.g. size 2 from [a, b, c] might take index 1 (b), then
        // index 0 of [a, c] (a).
        List<Object> temp = new ArrayList<Object>();
        temp.addAll(list);
        for (int i = 0; i < realSize; i++) {
            Object obj = temp.remove(random.nextInt(temp.size()));
            result.add(obj);
        }

        return result;
    }

    public static void ringtoneAndVibrator(Context context) {
        // Plays the default notification sound, then vibrates once.
        RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)).play();
        //震动
        long[] pattern = {100, 400}; //停止 开启
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        // The pattern {100, 400} waits 100 ms and then vibrates for 400 ms; repeat index -1 plays
        // it only once.
        vibrator.vibrate(pattern, -1);           //不重复
    }

    /**
     * 获取文件的后缀名
     *
     * @param file
     * @return
     */
    public static String getFileExtension(File file) {
        String name = file.getAbsolutePath();
        // The extension is taken from the absolute path as if it were a URL; a found extension
        // gets a leading dot (photo.jpg gives .jpg), otherwise an empty string is returned.
        String res = MimeTypeMap.getFileExtensionFromUrl(name);

        return Tools.isEmpty(res) ? "" : "." + res;
    }

    public static String getServiceNumber(Context context) {
        String serviceNumber = null;
        try {
            // Prefers a cached service phone number; a failed read or an empty value falls back to
            // the bundled string resource.
            serviceNumber = ACache.get(context).getAsString("servicephone");

        } catch (Exception e) {
            e.printStackTrace();
        }

        if (Tools.isEmpty(serviceNumber)) {
            serviceNumber = context.getResources().getString(R.string.txt_customer_service_tell);
        }
        return serviceNumber;
    }

    public static boolean isChatServiceEnable(Context context) {
        return true;
    }

    public static String getDeviceModel() {
        String modelName = Build.MODEL;
        if (modelName != null) {
            // Strips all whitespace from the model, e.g. " Pixel 7 " becomes Pixel7; the
            // manufacturer and a space are then prefixed.
            modelName = modelName.trim().replaceAll("\\s*", "");
        } else {
            modelName = "";
        }

        return Build.MANUFACTURER + " " + modelName;
    }


    public static int parseColorString(String colorString, int defaultColor) {
        int color;
        try {
            // Color.parseColor throws on malformed or unknown strings; any exception, including
            // one caused by null input, yields defaultColor.
            color = Color.parseColor(colorString);
        } catch (Exception e) {
            color = defaultColor;
            Logs.Debug("parseColorString: " + e.getMessage());
        }
        return color;

    }


    /**
     * 针对有些数字型的id有字母进行处理
     *
     * @param origin
     * @return
     */
    public static  String getLegalId(String origin) {
        String result = origin;
        if (!Tools.isEmpty(result) && !Tools.isNumeric(result)) {
            // Splits on runs of non-digits and keeps the first piece: 123abc45 gives 123, while
            // abc123 has an empty first piece and so returns an empty string. Null, empty or
            // all-digit input is returned unchanged.
            String[] idStr = Pattern.compile("[^0-9]+").split(origin);
            if (idStr != null && idStr.length > 0) {
                result = idStr[0];
            }

        }
        return result;
    }

    /**
     * 扩大点击激活区域
     * @param view
     * @param size
     */
    public static void expandClickArea(final View view, final int size) {
        // Applies the same margin to all four sides.
        expandClickArea(view, size, size, size, size);
    }

    /**
     * 扩大点击激活区域
     * @param view
     * @param top
     * @param left
     * @param right
     * @param bottom
     */
    public static void expandClickArea(final View view, final int top, final int left, final int right, final int bottom) {
        // The touch delegate is installed on the parent, so a view without a parent cannot be
        // expanded and the call only logs.
        final View parentView = (View) view.getParent();

        if (parentView == null) {
            Log.e("ClickUtils", "expandClickArea must have parent view.");
            return;
        }

        // Posted so the hit rect is read after layout, since before layout it is empty. A parent
        // holds a single TouchDelegate, so expanding another child of the same parent replaces
        // this one.
        parentView.post(()->{
            Rect bounds = new Rect();
            view.getHitRect(bounds);
            bounds.top -= top;
            bounds.bottom += bottom;
            bounds.left -= left;
            bounds.right += right;
            final TouchDelegate touchDelegate = new TouchDelegate(bounds, view);
            parentView.setTouchDelegate(touchDelegate);
        });
    }

    /*
　　* @Description: 根据关键字名称从url中获取指定的参数
　　*/
    public static String getOneParameter( String url, String key) {
        String res = "";
        try {
            //参数拆分后再解码
            String normalUrl = url;
            // Each name and value is decoded separately after splitting, so an encoded & or =
            // inside a value does not break the split. The last non-blank match wins, e.g. key b
            // in x?a=1&b=2&b=3 gives 3.
            if (normalUrl.indexOf('?') != -1) {
                String temp = normalUrl.substring(normalUrl.indexOf('?') + 1);
                String[] paramsAll = temp.split("&");
                for (int i = 0; i < paramsAll.length; i++) {
                    // A pair without = makes indexOf return -1 and substring throw; the catch then
                    // ends the scan and returns any value matched before that pair.
                    String getParam = URLDecoder.decode(paramsAll[i].substring(0, paramsAll[i].indexOf("=")), "utf-8");
                    String getValue = URLDecoder.decode(paramsAll[i].substring(paramsAll[i].indexOf("=") + 1), "utf-8");
                    if (getParam.equals(key) && !"".equals(getValue.trim())) {
                        res = getValue;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return res;
    }
}
