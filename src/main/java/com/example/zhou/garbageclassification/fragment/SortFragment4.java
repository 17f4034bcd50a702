/*
 * Shows one of four garbage categories as a vertical list. initData fetches all categories once
 * with an HTTP GET, and a response with state "0" fills resultBeanList and shows the category at
 * position 2 with its card. Taps on the four category layouts then swap in a new SortAdapter4 over
 * the chosen category and change the card image. These taps use only the lists already fetched and
 * change no button images.
 */
package com.example.zhou.garbageclassification.fragment;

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
import com.example.zhou.garbageclassification.adapter.SortAdapter4;
import com.example.zhou.garbageclassification.base.BaseFragment;
import com.example.zhou.garbageclassification.bean.SortBean2;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.ArrayList;
import java.util.List;

public class SortFragment4 extends BaseFragment {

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

    /**
     * Set only by initData and the sort_sjl tap. The other three taps attach an adapter they do
     * not keep, so after one of them this field may not be the adapter on screen.
     */
    private SortAdapter4 adapter4;
    /**
     * Null until a fetch returns state "0". click() returns early while it is null and otherwise
     * reads positions 0 to 3.
     */
    private List<SortBean2.ResultBean> resultBeanList;
    private List<String> mData = new ArrayList<>();

    public static SortFragment4 newInstance() {
        return new SortFragment4();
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
        // The vertical manager is set once here, and every adapter attached later in initData or
        // click() uses it.
        rv_sort.setLayoutManager(linearLayoutManager);
    }

    @Override
    protected void initData() {
        String url = "http://trash-api.example/trash/sort";
        OkGo.<String>get(url)
                .execute(new StringCallback() {
                    @Override
                    public void onSuccess(Response<String> response) {
                        // The outer object gives state and a result string. That string is a JSON
                        // array, parsed below into ResultBean items.
                        SortBean2 sortBean = JSONObject.parseObject(response.body(),SortBean2.class);
                        Log.e("dev","" + sortBean);
                        // Only a state of "0" sets the list and the card. onError shows a toast.
                        if (sortBean.getState().equals("0")) {
                            String result = sortBean.getResult();
                            resultBeanList = JSONObject.parseArray(result, SortBean2.ResultBean.class);
                            Log.e("dev", "");
                            // Position 2 is the category a sort_sjl tap shows, so the first screen
                            // matches that choice, with card_4.
                            List<String> list = resultBeanList.get(2).getList();
                            adapter4 = new SortAdapter4(getActivity(), R.layout.item_sort, list);
                            rv_sort.setAdapter(adapter4);
                            adapter4.notifyDataSetChanged();
                            sort_card.setVisibility(View.VISIBLE);
                            sort_card.setBackgroundResource(R.drawable.card_4);
                        }

                    }

                    @Override
                    public void onError(Response<String> response) {
                        super.onError(response);
                        // resultBeanList stays null after a failure, so later taps return early.
                        Toast.makeText(getActivity(),"网络请求失败，请检查网络",Toast.LENGTH_SHORT).show();
                    }
                });

    }

    @OnClick({R.id.sort_sjl,R.id.sort_khslj,R.id.sort_yhlj,R.id.sort_glj})
    public void click(View view) {
        // Each layout shows its own category's list, with the indices SortFragment3 uses, and card.
        // Before the lists are fetched a tap does nothing.
        if (resultBeanList == null) {
            return;
        }
        // For example, sort_glj reads position 3 and shows card_3, while sort_sjl reads position 2
        // with card_4. An id outside the four cases changes nothing.
        switch (view.getId()) {
            case R.id.sort_sjl:
                List<String> list2 = resultBeanList.get(2).getList();
                adapter4 = new SortAdapter4(getActivity(), R.layout.item_sort, list2);
                rv_sort.setAdapter(adapter4);
                adapter4.notifyDataSetChanged();
                sort_card.setVisibility(View.VISIBLE);
                sort_card.setBackgroundResource(R.drawable.card_4);
                break;
            case R.id.sort_khslj:
                // setAdapter on its own makes RecyclerView bind the new items, so this branch
                // needs no notifyDataSetChanged call.
                rv_sort.setAdapter(new SortAdapter4(getActivity(), R.layout.item_sort, resultBeanList.get(1).getList()));
                sort_card.setVisibility(View.VISIBLE);
                sort_card.setBackgroundResource(R.drawable.card_2);
                break;
            case R.id.sort_yhlj:
                rv_sort.setAdapter(new SortAdapter4(getActivity(), R.layout.item_sort, resultBeanList.get(0).getList()));
                sort_card.setVisibility(View.VISIBLE);
                sort_card.setBackgroundResource(R.drawable.card_1);
                break;
            case R.id.sort_glj:
                rv_sort.setAdapter(new SortAdapter4(getActivity(), R.layout.item_sort, resultBeanList.get(3).getList()));
                sort_card.setVisibility(View.VISIBLE);
                sort_card.setBackgroundResource(R.drawable.card_3);
                break;
        }

    }

}
