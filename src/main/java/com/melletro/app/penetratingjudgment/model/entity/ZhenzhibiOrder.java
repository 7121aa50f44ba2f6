package com.melletro.app.penetratingjudgment.model.entity;

/**
 * The coin recharge order's answer: the same WeChat payment parameters as WXZFBean.
 */
public class ZhenzhibiOrder extends WXZFBean {
}
