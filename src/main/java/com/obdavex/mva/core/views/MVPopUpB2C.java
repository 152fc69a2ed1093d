package com.obdavex.mva.core.views;

import android.content.Context;

/** The MVPopUp that MVViewHighlighterB2C shows. */
public class MVPopUpB2C extends MVPopUp {
    public MVPopUpB2C(Context context) {
        super(context);
    }
}
