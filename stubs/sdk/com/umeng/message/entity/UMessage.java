// Stand-in for UMeng push SDK's message entity (not served).
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {
    public String title;
    public String text;
    public String ticker;
    public Map<String, String> extra;
}
