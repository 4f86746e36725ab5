package com.alvarex.delhi.common;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Fragment with a presenter and ButterKnife bindings. The presenter comes from initPresenter in
 * onCreate, so it exists when onCreateView runs; subclasses bind their views with
 * initButterKnife at the start of onCreateView, and the bindings are released in onDestroyView.
 */
public abstract class BaseFragment<V extends BaseView, P extends BasePresenter<V>> extends Fragment {

    protected P presenter;

    private Unbinder unbinder;

    /**
     * Creates the presenter and attaches this fragment to it.
     */
    protected abstract P initPresenter();

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter = initPresenter();
    }

    protected void initButterKnife(View view) {
        unbinder = ButterKnife.bind(this, view);
        // A view rebuilt after onDestroyView (the fragment kept by its pager) finds its presenter
        // detached; a fresh one is attached so the requests made in onCreateView report back.
        if (presenter == null || !presenter.viewNotNull()) {
            presenter = initPresenter();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }
}
