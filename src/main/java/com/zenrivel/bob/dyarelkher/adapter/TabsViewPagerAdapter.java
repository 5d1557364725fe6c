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
 * Serves fragments that were built in advance, in the order they were added.
 */
public class TabsViewPagerAdapter extends FragmentStateAdapter {
    private List<Fragment> fragmentsList = new ArrayList<>();
    private List<String> titleList = new ArrayList<>();

    public TabsViewPagerAdapter(@NonNull FragmentManager fragmentManager, @NonNull Lifecycle lifecycle) {
        super(fragmentManager, lifecycle);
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
        // Returns the same stored instance each time; position ranges from 0 to getItemCount() -
        // 1.
        return fragmentsList.get(position);
    }

    @Override
    public int getItemCount() {
        return fragmentsList.size();
    }
}
