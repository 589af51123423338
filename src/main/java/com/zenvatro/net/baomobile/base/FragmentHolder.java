package com.zenvatro.net.baomobile.base;

/**
 * Holds a callback that receives a result.
 */
public class FragmentHolder {
    /**
     * Holds at most one callback; setFragment replaces any earlier one, and null clears it.
     */
    public ResultCallback fragment=null;
    public void setFragment(ResultCallback fragment)
    {
        this.fragment = fragment;
    }

    public interface ResultCallback {

        void onResult(Object result);

        void onComplete();
    }
}
