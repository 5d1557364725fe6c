// Stand-in for the image loader interface of StfalconImageViewer (com.github.stfalcon:stfalcon-imageviewer).
package com.stfalcon.imageviewer.loader;

import android.widget.ImageView;

public interface ImageLoader<T> {
    void loadImage(ImageView imageView, T image);
}
