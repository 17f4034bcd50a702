/*
 * Unlike SearchBean, state here is a String, so callers must compare it with equals("0") and not
 * with ==. The outer bean carries result only as raw text. ResultBean is the shape used for the
 * second parse: one per category, each holding that category's item names.
 */
package com.example.zhou.garbageclassification.bean;

import java.util.List;

/**
 * 分类接口返回：state "0" 成功，result 是各分类的 JSON 字符串，需再解析为 ResultBean 列表
 */
public class SortBean2 {

    private String state;
    private String result;

    public String getState() {
        return state;
    }

    public void setState(String state) {
        this.state = state;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public static class ResultBean {

        private List<String> list; //该分类的物品

        public List<String> getList() {
            return list;
        }

        public void setList(List<String> list) {
            this.list = list;
        }
    }
}
