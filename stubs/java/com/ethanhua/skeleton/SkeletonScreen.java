// Small replacement for com.ethanhua:skeleton (not served by the registry), written from the app's
// callers: a loading placeholder shown in place of a view or a list until hide().
package com.ethanhua.skeleton;

public interface SkeletonScreen {
    void show();

    void hide();
}
