/*
 * Shows help-center entries in a web view. initView builds the title bar, creates the presenter
 * and starts it. The presenter's results come back through setResult, which assembles the HTML and
 * loads it.
 */
package com.melletro.app.penetratingjudgment.activity;

import android.webkit.WebView;

import com.melletro.app.penetratingjudgment.R;
import com.melletro.app.penetratingjudgment.base.BaseActivity;
import com.melletro.app.penetratingjudgment.model.entity.HelpCenterBean;
import com.melletro.app.penetratingjudgment.presenter.HelpCenterPresenter;
import com.melletro.app.penetratingjudgment.presenter.contract.HelpCenterContract;
import com.melletro.app.penetratingjudgment.utils.TitleXML;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;
import org.jsoup.select.Elements;

public class HelpCenterActivity extends BaseActivity implements HelpCenterContract.View{


    private HelpCenterContract.Presenter presenter;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_center;
    }


    @Override
    protected void initView() {
        new TitleXML(HelpCenterActivity.this,"帮助中心",true).init().setListener(new TitleXML.TitleXMLClick() {
            @Override
            public void onImage() {
                finish();
            }
        });

        // The presenter field is assigned only in setPresenter, so start() on the next line
        // depends on that call having happened by now.
        new HelpCenterPresenter(this);
        presenter.start();

    }




    @Override
    public void setPresenter(HelpCenterContract.Presenter presenter) {
        this.presenter=presenter;
    }


    /**
     * 处理图片大小不合适问题
     */
    private String getNewContent(String htmlText) {
        // Jsoup wraps the fragment in a full html document. Forcing every img to width 100% and
        // auto height makes images scale to the web view's width.
        Document doc = Jsoup.parse(htmlText);
        Elements elements = doc.getElementsByTag("img");
        for (Element element : elements) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }

    @Override
    public void setResult(HelpCenterBean helpCenterBean) {
        StringBuilder html = new StringBuilder();
        for (HelpCenterBean.DataBean help : helpCenterBean.getData()) {
            // Each entry becomes a heading followed by its raw HTML body, e.g. titles A and B give
            // <h4>A</h4>, A's content, <h4>B</h4>, then B's content.
            html.append("<h4>").append(help.getTitle()).append("</h4>").append(help.getContent());
        }
        ((WebView) findViewById(R.id.help_center_wv)).loadDataWithBaseURL(null, getNewContent(html.toString()), "text/html", "utf-8", null);
    }

    @Override
    public void showMessage(String msg) {

    }
}
