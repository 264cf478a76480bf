/*
 * Pager adapter that serves pages straight from a caller-supplied list: the page count is the list
 * size, and each page is the element at that index.
 */
package app.translate.ui;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

/**
 * 多个fragment列表的适配
 *
 * @param <T>
 */
public class ArrayFragmentPagerAdapter<T> extends androidx.fragment.app.FragmentPagerAdapter {

    public ArrayList<T> fragments;

    public ArrayFragmentPagerAdapter(FragmentManager fm, ArrayList<T> dataList) {
        super(fm);
        this.fragments = dataList;
    }

    @Override
    public Fragment getItem(int position) {
        // Elements must be Fragment instances; any other T fails this cast with
        // ClassCastException.
        return (Fragment) fragments.get(position);
    }

    @Override
    public int getCount() {
        return this.fragments.size();
    }

}
