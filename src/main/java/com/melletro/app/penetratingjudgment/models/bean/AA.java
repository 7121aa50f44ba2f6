package com.melletro.app.penetratingjudgment.models.bean;

public class AA {
}
