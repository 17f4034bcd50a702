/*
 * Lets the user type an item name and looks up its waste category over the network. initView
 * limits the input to one line of 10 characters and adds a watcher that restores the default
 * screen whenever the box is emptied. Tapping the search text calls check, which sends an
 * asynchronous GET with the trimmed text as the name parameter. The success callback parses the
 * JSON body into a SearchBean. State 0 highlights the matching one of four category images and
 * colours the label, and state 1 shows the no-result text and link. resultBeanList is written by
 * that callback and holds the latest result list.
 */
package com.example.zhou.garbageclassification.fragment;

import android.graphics.Paint;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.base.BaseFragment;
import com.example.zhou.garbageclassification.bean.SearchBean;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.util.List;

/**
 * 搜索界面
 */
public class SearchFragment extends BaseFragment {

    @BindView(R.id.search_et)
    EditText et_text;

    @BindView(R.id.txt_search)
    TextView tv_search_start; //搜索按钮

    @BindView(R.id.txt_sh_sort)
    TextView tv_search_sort; //分类结果

    @BindView(R.id.txt_sh_net)
    TextView tv_search_net; //无结果提示

    @BindView(R.id.iv_glj)
    ImageView img_GanRubbish; //干垃圾图片

    @BindView(R.id.iv_slj)
    ImageView img_ShiRubbish; //湿垃圾图片

    @BindView(R.id.iv_khslj)
    ImageView img_KeHuiShouRubbish; //可回收垃圾图片

    @BindView(R.id.iv_yhlj)
    ImageView img_YouHaiRubbish; //有害垃圾图片

    /**
     * Holds the result list from the latest response with state 0; only its first entry is read.
     */
    private List<SearchBean.ResultBean> resultBeanList;


    /**
     * 实例化
     */
    public static SearchFragment newInstance() {
        return new SearchFragment();
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initView() {
        // The bound fields are used right below, so they must be bound by this point.
        super.initView();

        //设置搜索输入框字数最大为 10
        et_text.setFilters(new InputFilter[]{new InputFilter.LengthFilter(10)});
        //设置搜索输入框只有一行
        et_text.setMaxLines(1);
        //给无结果搜索设置加下划线
        tv_search_net.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        //给搜索框添加监听器
        et_text.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                //搜索输入框清空时，将页面内容按照默认情况显示
                if (et_text.getText().toString().trim().equals("")) {
                    // The check runs after every edit on the trimmed text, so input of only spaces
                    // also counts as empty and resets the label, the images and the no-result
                    // link.
                    tv_search_sort.setText("欢迎进入");
                    tv_search_sort.setTextColor(getResources().getColor(R.color.black_255));
                    setDefautImg();
                    tv_search_net.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Both ids are bound to this method, but the switch handles only txt_search, so a tap on
     * txt_sh_net matches no case.
     */
    @OnClick({R.id.txt_search, R.id.txt_sh_net})
    void click(View view) {
        switch (view.getId()) {
            case R.id.txt_search:
                // 点击搜索按钮，获取输入框的内容，在输入框不为空的情况下，请求接口
                // 先判断输入框的内容是否为空
                if (TextUtils.isEmpty(et_text.getText().toString().trim())){
                    Toast.makeText(getActivity(), "输入不能为空", Toast.LENGTH_SHORT).show();
                } else { //输入不为空
                    // check reads and trims the input again itself rather than taking it as an
                    // argument.
                    check();
                }
                break;
        }
    }

    @Override
    public int getLayoutResID() {
        return R.layout.fragment_search;
    }


    /**
     * 请求接口
     */
    private void check() {

        // 获取输入框中的内容
        String s = et_text.getText().toString().trim();

        //请求接口，根据返回的分类显示相应界面
        OkGo.<String>get("http://search.example/trash/search")
                .params("name", s)
                .execute(new StringCallback() {
                    @Override
                    //请求成功
                    public void onSuccess(Response<String> response) {
                        Log.e("SearchLog", response.body());
                        // fastjson maps the JSON body onto SearchBean's fields, including state
                        // and the result list.
                        SearchBean bean = JSONObject.parseObject(response.body(), SearchBean.class);
                        // State 0 means results were found and state 1 means none were; any other
                        // state leaves the screen unchanged.
                        if (bean.getState() == 0) {//等于OK
                            Log.e("SearchLog", "请求成功，状态码为 0");
                            resultBeanList = bean.getResult();
                            //根据返回的分类（type）匹配与之相对应的分类并显示相应界面：
                            String type = resultBeanList.get(0).getType();

                            // All four images are reset before one is highlighted, so a previous
                            // match does not stay lit. For example, searching for wet waste and
                            // then dry waste turns the wet image back to its default first.
                            setDefautImg();
                            tv_search_net.setVisibility(View.GONE);

                            // The type is compared as an exact string. A type matching none of the
                            // four cases leaves every image at its default and the label showing
                            // its previous text.
                            switch (type) {
                                case "干垃圾"://匹配成功，与之匹配的那个类显示彩色，文字显示相应分类
                                    tv_search_sort.setText("");
                                    tv_search_sort.setText("干垃圾");
                                    tv_search_sort.setTextColor(getResources().getColor(R.color.ganlaji));
                                    img_GanRubbish.setBackgroundResource(R.drawable.lvglj);
                                    break;

                                case "湿垃圾":
                                    tv_search_sort.setText("");
                                    tv_search_sort.setText("湿垃圾");
                                    tv_search_sort.setTextColor(getResources().getColor(R.color.shilaji));
                                    img_ShiRubbish.setBackgroundResource(R.drawable.lvslj);
                                    break;
                                case "可回收垃圾":
                                    tv_search_sort.setText("");
                                    tv_search_sort.setText("可回收垃圾");
                                    tv_search_sort.setTextColor(getResources().getColor(R.color.khslaji));
                                    img_KeHuiShouRubbish.setBackgroundResource(R.drawable.lvkhslj);
                                    break;
                                case "有害垃圾":
                                    tv_search_sort.setText("");
                                    tv_search_sort.setText("有害垃圾");
                                    tv_search_sort.setTextColor(getResources().getColor(R.color.yhlaji));
                                    img_YouHaiRubbish.setBackgroundResource(R.drawable.lvyhlj);
                                    break;
                            }
                        } else if (bean.getState() == 1) {//请求成功，但未找到数据
                            Log.e("SearchLog", "请求成功，但未找到数据，状态码为 1");
                            // The label switches to the "暂无结果" colour, and the underlined
                            // no-result text is made visible.
                            tv_search_sort.setText("暂无结果");
                            tv_search_sort.setTextColor(getResources().getColor(R.color.zhanwu));
                            tv_search_net.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onError(Response<String> response) {
                        // Runs on request failures, such as no network or an error response; the
                        // user sees a toast and the screen keeps its last state.
                        super.onError(response);
                        Toast.makeText(getActivity(), "网络请求失败，请检查网络", Toast.LENGTH_SHORT).show();
                        Log.e("SearchLog", "请求失败，检查接口和网络");
                    }
                });
    }

    //四张图片恢复为默认图片
    private void setDefautImg() {
        // The mipmap images are the default, uncoloured state; each search result swaps exactly
        // one of them for its lv-prefixed drawable.
        img_GanRubbish.setBackgroundResource(R.mipmap.glj);
        img_ShiRubbish.setBackgroundResource(R.mipmap.slj);
        img_KeHuiShouRubbish.setBackgroundResource(R.mipmap.khslj);
        img_YouHaiRubbish.setBackgroundResource(R.mipmap.yhlj);
    }
}
