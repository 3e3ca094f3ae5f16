/*
 * Runs the payment screen for one device's cloud plan. It reads the device id, name, product id
 * and prices from the Intent, and lets the user pick one of two payment options. Pressing pay asks
 * PayViewModel to create an order on the server. The LiveData observers in initObserve then hand
 * the returned order to either the Alipay PayTask or the WeChat IWXAPI, each on its own background
 * thread. The Alipay result comes back to the main thread through mHandler. On success it posts
 * Event(0) to DeviceRepository.payResult, whose observer calls updateDeviceCloud.
 * SystemValue.isWXCheck is raised while a payment is launched and cleared in onDestroy.
 */
package shix.v365cam.pp.feature.pay;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.elneren.shixipc.R;
import com.elneren.shixipc.databinding.ActivityPayBinding;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Map;

import shix.device.BaseDevice;
import shix.http.model.response.NetworkGenerateAliPayModel;
import shix.http.model.response.NetworkGenerateWxPayModel;
import shix.repository.DeviceRepository;
import shix.utils.CommonUtil;
import shix.utils.PayResult;
import shix.v365cam.pp.BaseActivity;
import shix.v365cam.pp.Event;
import shix.v365cam.pp.system.SystemValue;

public class PayActivity extends BaseActivity<PayViewModel, ActivityPayBinding> implements View.OnClickListener
{
    private TextView tvContent, tvMoney, tvDiscountMoney, tvTime;
    private ImageView ivPayWx, ivPayAli;
    private String strName;
    private String strDid, money, moneyDis;
    /**
     * Product id sent with the order request; -1 when the "spuId" extra is missing.
     */
    private int spuId;
    private ArrayList<CheckOrderModel> listCheckOrderModel = new ArrayList<>();
    private int position = -1;  //0 表示支付宝支付, 1 表示微信支付

    private IWXAPI api;

    /**
     * Last WeChat order returned by the server; the generateWxResult observer assigns it before
     * wxPay reads its fields.
     */
    private NetworkGenerateWxPayModel wxMode;

    @Override
    protected int getLayoutRes() {
        return R.layout.activity_pay;
    }

    @Override
    public void initObserve()
    {
        // Events without content are skipped, so each posted result triggers at most one action
        // here.
        DeviceRepository.getInstance().payResult.observe(this, integerEvent ->
        {
            Integer integer = integerEvent.getContentIfNotHandled();
            if (integer == null)
            {
                return;
            }

            // Only code 0, which the Alipay success branch of mHandler posts, refreshes the
            // device's cloud state.
            if (integer == 0)
            {
                mViewModel.updateDeviceCloud();
            }
        });

        mViewModel.generateWxResult.observe(this, generateWxPayModelEvent ->
        {
            NetworkGenerateWxPayModel payModel = generateWxPayModelEvent.getContentIfNotHandled();
            if (payModel == null)
            {
                return;
            }
            wxMode = payModel;
            // The server's order number is stored in shared preferences under "wxorderid" before
            // the WeChat request is sent.
            CommonUtil.SaveCommonShare(this, "wxorderid", payModel.orderNo, 0);
            wxPay();
        });

        mViewModel.generateAliResult.observe(this, generateAliPayModelEvent ->
        {
            NetworkGenerateAliPayModel payModel = generateAliPayModelEvent.getContentIfNotHandled();
            if (payModel == null)
            {
                return;
            }
            // payV2 blocks until the Alipay flow ends, so it runs on a new thread. Its result map
            // is passed to the UI thread as a message with what = 200.
            final Thread payThread = new Thread(new Runnable()
            {
                @Override
                public void run()
                {
                    // Set before the payment starts; onDestroy resets it to false.
                    SystemValue.isWXCheck = true;
                    PayTask alipay = new PayTask(PayActivity.this);
                    Map<String, String> result = alipay.payV2(payModel.orderInfo, true);
                    Message msg = new Message();
                    msg.what = 200;
                    msg.obj = result;
                    mHandler.sendMessage(msg);
                }
            });
            payThread.start();
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        getDataFromOther();

        findViewById(R.id.ivBack).setOnClickListener(this);
        findViewById(R.id.llAili).setOnClickListener(this);
        findViewById(R.id.llWx).setOnClickListener(this);
        findViewById(R.id.tvPay).setOnClickListener(this);

        tvContent = findViewById(R.id.tvContent);
        tvMoney = findViewById(R.id.tvMoney);
        tvDiscountMoney = findViewById(R.id.tvDiscountMoney);
        tvTime = findViewById(R.id.tvTime);

        ivPayWx = findViewById(R.id.ivPayWx);
        ivPayAli = findViewById(R.id.ivPayAli);

        // The format string gets the device id, not the device name.
        tvContent.setText(String.format(getString(R.string.event_select_pay_cloud), strDid));
        tvMoney.setText("￥ " + money);

        // With a discount price, the original price is struck through in grey and the discount is
        // shown in red. Without one, tvDiscountMoney keeps its layout visibility.
        if (!TextUtils.isEmpty(moneyDis))
        {
            tvMoney.setPaintFlags(tvMoney.getPaintFlags() |  Paint.STRIKE_THRU_TEXT_FLAG);
            tvMoney.setTextColor(getColor(R.color.color_BB));
            tvDiscountMoney.setText("￥ " + moneyDis);
            tvDiscountMoney.setVisibility(View.VISIBLE);
            tvDiscountMoney.setTextColor(getColor(R.color.red));
        }

        // Preselects WeChat, so position is 1 unless the user taps the Alipay row.
        selectPay(1);
    }

    /**
     * When "camera_name" is empty, the name falls back to the first repository device whose did
     * equals "cameraid". If none matches, strName stays empty.
     */
    private void getDataFromOther()
    {
        Intent intent = getIntent();
        strDid = intent.getStringExtra("cameraid");
        strName = intent.getStringExtra("camera_name");
        spuId = intent.getIntExtra("spuId", -1);
        money = intent.getStringExtra("money");
        moneyDis = intent.getStringExtra("moneyDis");

        if (TextUtils.isEmpty(strName))
        {
            for (int i = 0; i < DeviceRepository.getInstance().getDeviceList().size(); i++)
            {
                BaseDevice device = DeviceRepository.getInstance().getDeviceByIndex(i);
                if (device.did.equals(strDid))
                {
                    strName = device.name;
                    return;
                }
            }
        }
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.ivBack)
        {
            finish();
        }
        else if (id == R.id.llAili)
        {
            selectPay(0);
        }
        else if (id == R.id.llWx)
        {
            selectPay(1);
        }
        else if (id == R.id.tvPay)
        {
            // The pay button dispatches on the stored choice: 0 requests an Alipay order, and any
            // other non-negative value requests a WeChat order.
            if (position == -1)
            {
                showToast(getString(R.string.order_form_select_pay));
                initAnimation(findViewById(R.id.llPaySelect));
            }
            else if (position == 0)
            {
                getAliOrder();
            }
            else
            {
                getWxOrder();
            }
        }
    }

    /**
     * Stores the choice and swaps the two checkbox icons. For 0 or 1 exactly one shows selected;
     * any other value leaves both unselected.
     */
    private void selectPay(int position)
    {
        this.position = position;
        ivPayAli.setImageResource(position == 0 ? R.mipmap.checkbox_select : R.mipmap.checkbox_unselect);
        ivPayWx.setImageResource(position == 1 ? R.mipmap.checkbox_select : R.mipmap.checkbox_unselect);
    }

    /**
     * The shareId comes from DeviceRepository.currentDevice, not from strDid's device. When it is
     * null, no order is requested and nothing is shown to the user.
     */
    private void getAliOrder()
    {
        Integer shareId = DeviceRepository.getInstance().currentDevice.shareId;
        if (shareId == null)
        {
            return;
        }
        //调用支付宝支付
        mViewModel.aliPay(spuId,shareId,"V365",strDid);
    }

    private void getWxOrder()
    {
        Integer shareId = DeviceRepository.getInstance().currentDevice.shareId;
        if (shareId == null)
        {
            return;
        }
        //调用微信支付
        mViewModel.wxPay(spuId,shareId,"V365",strDid);
    }

    /**
     * The Handler is built while the activity is constructed on the main thread, so handleMessage
     * runs on the UI thread and may show toasts and finish the activity.
     */
    @SuppressLint("HandlerLeak")
    private Handler mHandler = new Handler()
    {
        @Override
        public void handleMessage(Message msg)
        {
            switch (msg.what)
            {
                case 200:  //支付宝支付结果
                    //支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);

                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000"))
                    {
                        showToast(getString(R.string.pay_cloud_item_pay_success));
                        //发送粘性事件(支付宝支付)
                        DeviceRepository.getInstance().payResult.postValue(new Event<>(0));
                        finish();
                    }
                    else
                    {
                        // 判断resultStatus 为非"9000"则代表可能支付失败
                        showToast(getString(R.string.pay_cloud_item_pay_fail));
                    }
                    break;
            }
        }
    };

    /**
     * Copies each field of wxMode into a PayReq one to one and sends it through IWXAPI on a new
     * thread. registerApp is called before sendReq.
     */
    private void wxPay()
    {
        Runnable wxpay = new Runnable()
        {
            @Override
            public void run()
            {
                SystemValue.isWXCheck = true;
                api = WXAPIFactory.createWXAPI(PayActivity.this,"YOUR_WX_APP_ID");
                api.registerApp("YOUR_WX_APP_ID");
                PayReq req = new PayReq();
                req.appId			= wxMode.appid;
                req.partnerId		= wxMode.partnerid;
                req.prepayId		= wxMode.prepayid;
                req.packageValue	= wxMode.packageName;
                req.nonceStr		= wxMode.noncestr;
                req.timeStamp		= wxMode.timestamp;
                req.sign			= wxMode.sign;
                api.sendReq(req);
            }
        };
        Thread wxThread = new Thread(wxpay);
        wxThread.start();
    }

    /**
     * Takes seconds, not milliseconds. For example, 0 gives "1970-01-01" when the default time
     * zone is UTC, since SimpleDateFormat uses the device's default zone.
     */
    public String getTimeStrFromLong(long millis)
    {
        // 时间戳以秒为单位, 需乘1000
        Date date = new Date(millis * 1000);
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(date);
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        // Clears the flag that both payment paths set when they launch.
        SystemValue.isWXCheck = false;
    }
}
