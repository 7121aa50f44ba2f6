/*
 * Fragment showing one card from the fragment_adapter layout and exposing its CardView, whose
 * maximum elevation is set to eight times its current elevation.
 */
package com.melletro.app.penetratingjudgment.module.main.mine.mycenter;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.CardView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.melletro.app.penetratingjudgment.R;

public class CardFragment extends Fragment {

    private CardView mCardView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_adapter, container, false);
        mCardView= view.findViewById(R.id.cardView);
        // Example: an elevation of 2 gives a maximum of 16, leaving room to raise the card later.
        mCardView.setMaxCardElevation(mCardView.getCardElevation() * CardAdapter.MAX_ELEVATION_FACTOR);
        return view;
    }

    /**
     * Null until onCreateView has run.
     */
    public CardView getCardView() {
        return mCardView;
    }
}
