package com.pridalin.android.view.entity;

import android.view.View;

/** One step of a showcase (feature tour): the view to point at, its order, title and text. */
public class ShowCaseItem {

    public View targetView;
    public int index;
    public String title;
    public String description;
}
