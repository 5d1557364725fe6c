// Stand-in for the android-pdf-viewer (com.github.barteksc) error listener.
package com.github.barteksc.pdfviewer.listener;

public interface OnErrorListener {
    void onError(Throwable t);
}
