/*
 * Scroll listener that asks a subclass for the next page once a downward scroll reaches the last
 * item of a list laid out by a LinearLayoutManager. The subclass reports isLoading and isLastPage
 * and fetches data in loadMoreItems. isLoading should turn true as soon as loadMoreItems starts,
 * or later scroll events at the bottom call it again.
 */
package com.zenrivel.bob.dyarelkher.utils;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PaginationListener extends RecyclerView.OnScrollListener {
    public static final int PAGE_START = 1;
    private static final int PAGE_SIZE = 15;
    private final LinearLayoutManager layoutManager;

    public PaginationListener(LinearLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy > 0) //check for scroll down
        {
            int visibleItemCount = layoutManager.getChildCount();
            int totalItemCount = layoutManager.getItemCount();
            int pastVisiblesItems = layoutManager.findLastVisibleItemPosition();
            Log.d("TAG", "onScrolled: " + 1);
            if (!isLoading() && !isLastPage()) {
                // Fires only when the last visible position is the final item, the position is not
                // -1 (nothing visible), and at least 15 items are loaded. For example, with 15
                // items, position 14 passes, while a first page of 10 items never triggers a load.
                if ((pastVisiblesItems + 1) == totalItemCount && pastVisiblesItems >= 0 && totalItemCount >= PAGE_SIZE) {
                    Log.d("TAG", "onScrolled: " + 2);
                    loadMoreItems();
                }
            }
        }
    }

    protected abstract void loadMoreItems();

    public abstract boolean isLastPage();

    public abstract boolean isLoading();
}
