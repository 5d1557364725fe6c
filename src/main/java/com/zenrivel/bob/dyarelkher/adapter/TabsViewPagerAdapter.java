package com.zenrivel.bob.dyarelkher.adapter;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * Serves the fragments that were added, in the order they were added.
 */
public class TabsViewPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentsList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();
    private FragmentManager fragmentManager;

    public TabsViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
        this.fragmentManager = fragmentManager;
    }

    /**
     * Arguments are set before the fragment is handed to the pager, since setArguments throws once
     * the fragment is added and its state saved. Each title has the same index as its fragment.
     */
    public void addFragment(Fragment fragment, String title, Bundle args) {
        fragment.setArguments(args);
        fragmentsList.add(fragment);
        titleList.add(title);
    }


    @NonNull
    @Override
    public Fragment createFragment(int position) {
        // A new instance of the stored fragment's class with its arguments each time, since the
        // pager asks again for a page whose fragment it destroyed; position ranges from 0 to
        // getItemCount() - 1.
        Fragment stored = fragmentsList.get(position);
        Fragment fragment = fragmentManager.getFragmentFactory()
                .instantiate(stored.getClass().getClassLoader(), stored.getClass().getName());
        fragment.setArguments(stored.getArguments());
        return fragment;
    }

    @Override
    public int getItemCount() {
        return fragmentsList.size();
    }
}
