// Small replacement for com.ethanhua.skeleton.ViewSkeletonScreen (library not served by the
// registry), written from the app's callers: show() puts the inflated placeholder layout in the
// view's place in its parent (same index, layout params and id), hide() puts the view back. A view
// not yet attached to a parent gets no placeholder. The shimmer animation of the original is not drawn.
package com.ethanhua.skeleton;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ViewSkeletonScreen implements SkeletonScreen {
    private final View mActualView;
    private final int mSkeletonResID;
    private ViewGroup mParent;
    private View mSkeletonView;

    private ViewSkeletonScreen(Builder builder) {
        mActualView = builder.mView;
        mSkeletonResID = builder.mSkeletonLayoutResID;
    }

    @Override
    public void show() {
        if (mSkeletonView != null || !(mActualView.getParent() instanceof ViewGroup)) {
            return;
        }
        mParent = (ViewGroup) mActualView.getParent();
        int index = mParent.indexOfChild(mActualView);
        ViewGroup.LayoutParams params = mActualView.getLayoutParams();
        mSkeletonView = LayoutInflater.from(mActualView.getContext()).inflate(mSkeletonResID, mParent, false);
        mSkeletonView.setId(mActualView.getId());
        mParent.removeView(mActualView);
        mParent.addView(mSkeletonView, index, params);
    }

    @Override
    public void hide() {
        if (mSkeletonView == null) {
            return;
        }
        int index = mParent.indexOfChild(mSkeletonView);
        mParent.removeView(mSkeletonView);
        mParent.addView(mActualView, index, mActualView.getLayoutParams());
        mSkeletonView = null;
    }

    public static class Builder {
        private final View mView;
        private int mSkeletonLayoutResID;

        public Builder(View view) {
            mView = view;
        }

        public Builder load(int skeletonLayoutResID) {
            mSkeletonLayoutResID = skeletonLayoutResID;
            return this;
        }

        /** Colour of the shimmer, which this replacement does not draw. */
        public Builder color(int shimmerColor) {
            return this;
        }

        /** Tilt of the shimmer, which this replacement does not draw. */
        public Builder angle(int shimmerAngle) {
            return this;
        }

        public ViewSkeletonScreen show() {
            ViewSkeletonScreen skeletonScreen = new ViewSkeletonScreen(this);
            skeletonScreen.show();
            return skeletonScreen;
        }
    }
}
