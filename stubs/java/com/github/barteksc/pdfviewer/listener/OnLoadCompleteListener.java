// Stand-in for the android-pdf-viewer (com.github.barteksc) load listener.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
