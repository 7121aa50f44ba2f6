package com.melletro.app.penetratingjudgment.utils;

import org.jsoup.Jsoup;
import org.jsoup.nodes.Document;
import org.jsoup.nodes.Element;

/**
 * Fits rich text from the server to the WebView's width.
 */
public class RichTextUtil {

    public static String getAdaptationContent(String htmltext) {
        Document doc = Jsoup.parse(htmltext);
        for (Element element : doc.getElementsByTag("img")) {
            element.attr("width", "100%").attr("height", "auto");
        }
        return doc.toString();
    }
}
