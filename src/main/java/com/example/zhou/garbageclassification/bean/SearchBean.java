/*
 * Holds a parsed search response: an int state code and a list of results, each of which carries
 * one category string. Nothing here checks state, so callers must check it. result stays null when
 * the response has no such field.
 */
package com.example.zhou.garbageclassification.bean;

import java.util.List;

/**
 * 搜索接口返回：state 0 有结果，1 无结果
 */
public class SearchBean {

    private int state;
    private List<ResultBean> result;

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {

        private String type; //分类

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
