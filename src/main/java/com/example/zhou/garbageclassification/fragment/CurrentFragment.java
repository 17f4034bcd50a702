/*
 * Shows a settings-style page with five rows: rate, share, about, feedback and privacy. initView
 * registers the fragment itself as the click listener of every row, and onClick dispatches on the
 * view id. The rate row opens a market details page for this app's package and falls back to a
 * toast when that fails. The share row sends plain text through a chooser. The about and feedback
 * rows show alert dialogs, and the privacy row opens a web page. goToMarket and the static
 * isMarketInstalled helper check whether any activity can handle a market URI before launching
 * one.
 */
package com.example.zhou.garbageclassification.fragment;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.BindView;

import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.base.BaseFragment;

import java.util.List;

/**
 * “当前”界面
 */
public class CurrentFragment extends BaseFragment implements View.OnClickListener {

    /**
     * These fields are assigned by CurrentFragment_ViewBinding, so they must stay non-private and
     * are only valid between bind and unbind.
     */
    @BindView(R.id.view_restore)
    RelativeLayout view_restore; //评价

    @BindView(R.id.view_share)
    RelativeLayout view_share; //分享

    @BindView(R.id.view_about)
    RelativeLayout view_about; //关于

    @BindView(R.id.view_feedback)
    RelativeLayout view_feedback; //反馈

    @BindView(R.id.view_privacy)
    RelativeLayout view_privacy; //隐私

    public static CurrentFragment newInstance() {
        return new CurrentFragment();
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initView() {
        super.initView();

        // Each row must already be bound here, otherwise setOnClickListener throws a
        // NullPointerException.
        view_restore.setOnClickListener(this);
        view_share.setOnClickListener(this);
        view_about.setOnClickListener(this);
        view_feedback.setOnClickListener(this);
        view_privacy.setOnClickListener(this);
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_current;
    }

    @Override
    public void onClick(View view) {
        // All five rows share this one listener, so a new row needs both a setOnClickListener call
        // in initView and a case here.
        switch (view.getId()){

            case R.id.view_restore:
                //直接跳转到应用商店评论
                try {
                    Uri uri = Uri.parse("market://details?id=" + getActivity().getPackageName());
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    Toast.makeText(getActivity(), "暂时无法评价，请稍后再试", Toast.LENGTH_SHORT).show();
                }
                break;

            case R.id.view_share:
                //分享
                Intent share_Intent = new Intent();
                share_Intent.setAction(Intent.ACTION_SEND);
                share_Intent.setType("text/plain");
                share_Intent.putExtra(Intent.EXTRA_TEXT, "我目前正在使用一款垃圾分类应用，用起来还不错，分享给你呀！打开应用市场搜索 " + getResources().getString(R.string.app_name) + " 即可下载安装");//要分享的内容
                // createChooser lets the user pick the target app each time, with
                // R.string.app_share as the chooser title.
                startActivity(Intent.createChooser(share_Intent, getResources().getString(R.string.app_share)));
                break;

            case R.id.view_about:
                new AlertDialog.Builder(getActivity())
                        .setTitle("关于")
                        .setMessage(getResources().getString(R.string.app_name) +
                                "是一款垃圾分类查询应用，目的就是为了方便大家查询垃圾所属分类的，助力环保，让我们一起加油！")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            // The empty handler means the button only dismisses the dialog, which
                            // AlertDialog buttons do by default.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .create()
                        .show();
                break;

            case R.id.view_feedback:
                new AlertDialog.Builder(getActivity())
                        .setTitle("反馈")
                        .setMessage(getResources().getString(R.string.app_name) +
                                "如果您在软件使用过程中遇到问题，可以发送邮件与我们联系，联系邮箱为：" +
                                "feedback@mail.example")
                        .setPositiveButton("知道了", new DialogInterface.OnClickListener() {
                            // Like the about dialog, this button does nothing beyond dismissing.
                            @Override
                            public void onClick(DialogInterface dialogInterface, int i) {

                            }
                        })
                        .create()
                        .show();
                break;

            case R.id.view_privacy:
                try {
                    // The page opens in whatever app handles an http VIEW intent. A failure here
                    // is only printed and is not shown to the user.
                    Uri uri = Uri.parse("http://privacy.example/privacy.txt");
                    Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
        }
    }


    /**
     * 跳转到应用商店
     */
    private void goToMarket() {
        // The check runs before building the intent, so a device with no market handler gets a
        // toast and returns early.
        if (!isMarketInstalled(getActivity())) {
            Toast.makeText(getActivity(), "您的手机没有安装应用市场", Toast.LENGTH_SHORT).show();
            return;
        }
        try {
            //包名
            Uri uri = Uri.parse("market://details?id=com.tencent.mobileqq");
            Intent intent = new Intent(Intent.ACTION_VIEW, uri);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // resolveActivity is checked as well, so when nothing resolves the method simply does
            // nothing instead of throwing. FLAG_ACTIVITY_NEW_TASK lets the market open in its own
            // task.
            if (intent.resolveActivity(getActivity().getPackageManager()) != null){ //可以接收
                startActivity(intent);
            }
        } catch (Exception e) {
            Toast.makeText(getActivity(), "手机没有安装应用市场", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 用PackageManager的queryIntentActivities查找是否有匹配这个Intent的Activity
     * 然后判断它的size是否为0
     * 如果为0说明没有安卓市场的app
     */
    public static boolean isMarketInstalled(Context context) {
        // The query intent carries only a market data URI and no action, and MATCH_DEFAULT_ONLY
        // limits the results to activities that accept the default category.
        Intent intent = new Intent();
        intent.setData(Uri.parse("market://details?id=android.browser"));
        PackageManager pm = context.getPackageManager();
        List<ResolveInfo>appList= pm.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);//通过查询，获得所有ResolveInfo对象.
        // An empty match list means no app can open market links, so the method returns false. One
        // or more matches return true.
        if(appList.size()==0){
            return false;
        }
        return true;
    }

}
