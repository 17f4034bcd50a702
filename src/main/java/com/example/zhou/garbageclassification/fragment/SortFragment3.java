/*
 * Shows one of four garbage categories as a vertical list and switches between them on taps.
 * initData fetches all categories once with an HTTP GET. A response with state "0" fills
 * resultBeanList, shows the category at position 2 and dismisses the waiting tip that initView
 * opened. Each tap on a category layout resets the four button images. If the device has a network
 * and the fetch has succeeded, the tap then shows the chosen category from resultBeanList with its
 * card image and selected button. setAdapterData is the one place where a new adapter is built and
 * attached.
 */
package com.example.zhou.garbageclassification.fragment;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.adapter.SortAdapter3;
import com.example.zhou.garbageclassification.base.BaseFragment;
import com.example.zhou.garbageclassification.bean.SortBean2;
import com.kongzue.dialog.v3.TipDialog;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SortFragment3 extends BaseFragment {

    @BindView(R.id.sort_sjl)
    LinearLayout ll_slj;
    @BindView(R.id.sort_khslj)
    LinearLayout ll_khslj;
    @BindView(R.id.sort_yhlj)
    LinearLayout ll_yhlj;
    @BindView(R.id.sort_glj)
    LinearLayout ll_glj;
    @BindView(R.id.rv_sort)
    RecyclerView rv_sort;
    @BindView(R.id.iv_sort_card)
    ImageView sort_card;
    @BindView(R.id.slj_btn)
    ImageView btnSlj;
    @BindView(R.id.khslj_btn)
    ImageView btnKhs;
    @BindView(R.id.yhlj_btn)
    ImageView btnYh;
    @BindView(R.id.glj_btn)
    ImageView btnGlj;

    private SortAdapter3 adapter3;
    /**
     * Null until a fetch returns state "0". click() reads positions 0 to 3 from it, so a response
     * with fewer than four categories makes get() throw IndexOutOfBoundsException.
     */
    private List<SortBean2.ResultBean> resultBeanList;
    private List<String> mData = new ArrayList<>();

    public static SortFragment3 newInstance() {
        return new SortFragment3();
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_sort;
    }

    @Override
    protected void initView() {
        super.initView();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rv_sort.setLayoutManager(linearLayoutManager);
        // Only the state "0" branch in initData dismisses this tip.
        TipDialog.show((AppCompatActivity) getActivity(), "请稍后...",TipDialog.TYPE.SUCCESS);
    }

    @Override
    protected void initData() {
        String url = "http://trash-api.example/trash/sort";
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // Parsing runs in two steps: the outer object gives state and a result
                        // string, and that string is itself a JSON array, parsed below into
                        // ResultBean items.
                        SortBean2 sortBean = JSONObject.parseObject(response.body(),SortBean2.class);
                        if (sortBean.getState().equals("0")) {
                            String result = sortBean.getResult();
                            resultBeanList = JSONObject.parseArray(result, SortBean2.ResultBean.class);
                            // Position 2 is the category a sort_sjl tap shows, so the first screen
                            // matches that selection, with card_4c and the selected slj image.
                            List<String> list = resultBeanList.get(2).getList();
                            setAdapterData(list);
                            adapter3.notifyDataSetChanged();
                            sort_card.setVisibility(View.VISIBLE);
                            sort_card.setBackgroundResource(R.drawable.card_4c);
                            btnSlj.setBackgroundResource(R.drawable.slj_xz);
                            TipDialog.dismiss();
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        Toast.makeText(getActivity(),"网络请求失败，请检查网络",Toast.LENGTH_SHORT).show();
                        Log.e("dev","请求失败，检查接口和网络");
                    }
                });

    }

    /**
     * Builds a fresh adapter over lists and attaches it in place of the previous one, so adapter3
     * always points at the adapter on screen, which callers then notify.
     */
    private void setAdapterData(List<String> lists){
        adapter3 = new SortAdapter3(getActivity(), R.layout.item_sort, lists);
        rv_sort.setAdapter(adapter3);

    }

    @OnClick({R.id.sort_sjl,R.id.sort_khslj,R.id.sort_yhlj,R.id.sort_glj})
    public void click(View view) {
        // All four buttons are cleared before the check, so only the tapped category's button ends
        // with its selected image, and on failure none does.
        setDefautImg();
        // Reachability and a fetched resultBeanList are checked here. The lists come from that
        // earlier fetch, and no new request is made.
        if(isNetworkConnected(getActivity()) && resultBeanList != null){
            // Layout ids map to list positions, each with its own card: sort_yhlj reads position 0
            // with card_1c, sort_khslj 1 with card_2c, sort_sjl 2 with card_4c and sort_glj 3 with
            // card_3c.
            switch (view.getId()) {
                case R.id.sort_sjl:
                    List<String> list2 = resultBeanList.get(2).getList();
                    setAdapterData(list2);
                    adapter3.notifyDataSetChanged();
                    sort_card.setVisibility(View.VISIBLE);
                    sort_card.setBackgroundResource(R.drawable.card_4c);
                    btnSlj.setBackgroundResource(R.drawable.slj_xz);
                    break;
                case R.id.sort_khslj:
                    List<String> list1 = resultBeanList.get(1).getList();
                    setAdapterData(list1);
                    adapter3.notifyDataSetChanged();
                    sort_card.setVisibility(View.VISIBLE);
                    sort_card.setBackgroundResource(R.drawable.card_2c);
                    btnKhs.setBackgroundResource(R.drawable.khslj_xz);
                    break;
                case R.id.sort_yhlj:
                    List<String> list0 = resultBeanList.get(0).getList();
                    setAdapterData(list0);
                    adapter3.notifyDataSetChanged();
                    sort_card.setVisibility(View.VISIBLE);
                    sort_card.setBackgroundResource(R.drawable.card_1c);
                    btnYh.setBackgroundResource(R.drawable.yhlj_xz);
                    break;
                case R.id.sort_glj:
                    List<String> list3 = resultBeanList.get(3).getList();
                    setAdapterData(list3);
                    adapter3.notifyDataSetChanged();
                    sort_card.setVisibility(View.VISIBLE);
                    sort_card.setBackgroundResource(R.drawable.card_3c);
                    btnGlj.setBackgroundResource(R.drawable.glj_xz);
                    break;
                default:
                    break;
            }


        }else{
            // Shown both when the device is offline and when a tap comes before resultBeanList is
            // filled, so the same network message also covers a fetch that has not yet succeeded.
            Toast.makeText(getActivity(),"网络请求失败，请检查网络",Toast.LENGTH_SHORT).show();
            Log.e("dev","请求失败，检查接口和网络");

        }

    }
    // Resets all category buttons to their unselected images
    private void setDefautImg() {
        btnGlj.setBackgroundResource(R.drawable.glj);
        btnYh.setBackgroundResource(R.drawable.lyhlj);
        btnKhs.setBackgroundResource(R.drawable.lkhslj);
        btnSlj.setBackgroundResource(R.drawable.lslj);
    }
    /**
     * Returns false when context is null, as getActivity() gives for a detached fragment, or when
     * there is no active network. Otherwise it returns isAvailable() of the active network.
     */
    public boolean isNetworkConnected(Context context) {
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }

}
