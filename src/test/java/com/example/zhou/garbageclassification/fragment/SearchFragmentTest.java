/*
 * Runs searches through the first page against the server and checks the result line, its colour,
 * and which of the four category images is highlighted. screen() renders all of this as one
 * string, so each assertion covers the text, the colour and the four images at once.
 */
package com.example.zhou.garbageclassification.fragment;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.zhou.garbageclassification.AppHost;
import com.example.zhou.garbageclassification.R;
import com.example.zhou.garbageclassification.ServedApp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest extends ServedApp {

    private void search(String text) throws Exception {
        ((EditText) activity.findViewById(R.id.search_et)).setText(text);
        tap(R.id.txt_search);
    }

    private TextView result() {
        return activity.findViewById(R.id.txt_sh_sort);
    }

    /** The result line, its colour, then the four images: 干, 湿, 可回收, 有害. */
    private String screen() {
        // getCurrentTextColor returns a packed ARGB int, which is compared with color() of the
        // expected resource.
        StringBuilder screen = new StringBuilder(result().getText() + " " + result().getCurrentTextColor());
        for (int id : new int[]{R.id.iv_glj, R.id.iv_slj, R.id.iv_khslj, R.id.iv_yhlj}) {
            screen.append(' ').append(AppHost.drawableName((ImageView) activity.findViewById(id)));
        }
        return screen.toString();
    }

    private int color(int id) {
        return activity.getResources().getColor(id);
    }

    @Test
    public void searchShowsTheItemsCategoryAndMovesTheHighlight() throws Exception {
        // The surrounding spaces check that padded input still finds the item.
        search(" 电池 ");
        // In the expected strings, the highlighted category's image name gains an lv prefix and
        // the other images keep their plain names.
        assertEquals("有害垃圾 " + color(R.color.yhlaji) + " glj slj khslj lvyhlj", screen());

        search("剩饭");
        assertEquals("湿垃圾 " + color(R.color.shilaji) + " glj lvslj khslj yhlj", screen());
    }

    @Test
    public void noResultThenClearingTheBox() throws Exception {
        search("手机壳");
        assertEquals("暂无结果 " + color(R.color.zhanwu) + " glj slj khslj yhlj", screen());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.txt_sh_net).getVisibility());

        search("报纸");
        // Clearing the box after a hit must bring back the welcome text, the default colour and
        // all four images unhighlighted.
        search("");
        assertEquals("欢迎进入 " + color(R.color.black_255) + " glj slj khslj yhlj", screen());
    }

    @Test
    public void emptyInputSendsNothingAndAFailedRequestKeepsThePage() throws Exception {
        search("");
        assertEquals("输入不能为空", ShadowToast.getTextOfLatestToast());
        assertEquals("欢迎进入", result().getText().toString());

        search("玻璃瓶");
        // Stopping the server after a hit makes the next search fail, and the page must keep
        // showing the previous result.
        server.stop();
        search("烟头");
        assertEquals("网络请求失败，请检查网络", ShadowToast.getTextOfLatestToast());
        assertEquals("可回收垃圾 " + color(R.color.khslaji) + " glj slj lvkhslj yhlj", screen());
        // The server is restarted so that stopServer() in @After has one to stop. serve() also
        // points the proxy property at the new port.
        server = AppHost.serve(0);
    }
}
