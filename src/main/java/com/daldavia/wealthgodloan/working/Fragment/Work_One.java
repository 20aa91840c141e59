/*
 * Builds the home tab from a one-image slider, a list of news titles from NewsData and a
 * four-column grid of tool entries. Tapping a news title sends action 10 with the matching URL to
 * the host's HostCallback, which swaps this tab for a web page. Tool taps go to the adapter's
 * listener, which is set to the host's ContextCallback. Views are bound in onCreateView and
 * unbound in onDestroyView.
 */
package com.daldavia.wealthgodloan.working.Fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.daldavia.wealthgodloan.util.Analytics;
import com.daldavia.wealthgodloan.working.adapter.BaseRecyclerAdapter;
import com.daldavia.wealthgodloan.working.model.InfoItem;
import com.daldavia.wealthgodloan.working.model.NewsData;
import com.daldavia.wealthgodloan.working.callback.ContextCallback;
import com.daldavia.wealthgodloan.working.callback.HostCallback;
import com.liuting.sliderlayout.SliderLayout;
import com.ybdsg407768j.yinbaodaisuangongju.R;

import java.util.ArrayList;
import java.util.List;

public class Work_One extends Fragment {
    @BindView(R.id.work1_recycler_news)
    RecyclerView recycler_News;
    @BindView(R.id.title_no_title)
    TextView work1_title;
    @BindView(R.id.work1_sliderlayout)
    SliderLayout work1Sliderlayout;
    @BindView(R.id.work1_recycler_tool)
    RecyclerView recycler_Tool;

    private Unbinder unbinder;
    private HostCallback navigator;
    private ContextCallback toolNavigator;
    private NewsData dataModel;
    private List<Object> sliderImages;
    private List<InfoItem> tools;
    private BaseRecyclerAdapter toolAdapter;

    private void initSlider() {
        work1Sliderlayout.setVisibility(View.VISIBLE);
        // Starts the slider at index 0, the only picture in the list.
        work1Sliderlayout.setPictureIndex(0);
        sliderImages = new ArrayList<>();
        sliderImages.add(R.drawable.work1_top);
        work1Sliderlayout.setList(sliderImages);
    }

    private void initTools() {
        dataModel = new NewsData();
        tools = new ArrayList<>();
        // Each entry carries an icon, a label, action code 11 and a fragment class name. Code 11
        // and the class name match the feature case of WorkActivity.onItemAction, which passes the
        // name as the "code" extra that FeatureActivity instantiates by reflection.
        tools.add(new InfoItem(R.drawable.b1, "算公积金", 11, "com.yynet.appfeature.feature.FeatureGJJ"));
        tools.add(new InfoItem(R.drawable.b3, "养老保险金", 11, "com.yynet.appfeature.feature.FeatureOld"));
        tools.add(new InfoItem(R.drawable.b4, "车险计算", 11, "com.yynet.appfeature.feature.FeatureCar"));
        tools.add(new InfoItem(R.drawable.b2, "商业贷款", 11, "com.yynet.appfeature.feature.FeatureBusiness"));
        }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is cast to each interface it implements; WorkActivity implements both.
        if (getActivity() instanceof HostCallback) {
            navigator = (HostCallback) getActivity();
        }
        if (getActivity() instanceof ContextCallback) {
            toolNavigator = (ContextCallback) getActivity();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_work1, container, false);
        // The Unbinder is kept so onDestroyView can clear the bound fields; views are bound afresh
        // each time the view is recreated.
        unbinder = ButterKnife.bind(this, view);

        // About slider section
        initSlider();

        // Init data section
        initTools();
        work1_title.setText("首页");
        // NewsAdapter reads dataModel, so initTools must already have run before this adapter is
        // attached.
        recycler_News.setAdapter(new NewsAdapter());
        recycler_News.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));

        // A Grid RecyclerView
        recycler_Tool.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        toolAdapter = new BaseRecyclerAdapter(getActivity(), tools, 1);
        // The listener is the ContextCallback captured in onAttach, which runs before
        // onCreateView.
        toolAdapter.setListener(toolNavigator);
        recycler_Tool.setAdapter(toolAdapter);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields so the fragment holds no views once its view is gone.
        unbinder.unbind();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        navigator = null;
        toolNavigator = null;
    }

    @Override
    public void onPause() {
        super.onPause();
        Analytics.pageEnd();
    }

    @Override
    public void onResume() {
        super.onResume();
        Analytics.pageStart();
    }

    private class NewsAdapter extends RecyclerView.Adapter {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return inflateHolder(parent, viewType);
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            bindHolder((NewsViewHolder) holder, position);
        }

        @Override
        public int getItemCount() {
            // The item count comes from the titles alone. bindHolder reads urls by the same
            // position, so the urls list must be at least as long.
            return dataModel.getTitles().size();
        }

        private void bindHolder(NewsViewHolder holder, final int position) {
            holder.title.setText(dataModel.getTitles().get(position));
            holder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Action 10 makes WorkActivity replace slot 0 with a WebFragment for this URL.
                    // position is final, so the click reads the row it was bound for.
                    navigator.onAction(10, dataModel.getUrls().get(position));
                }
            });
        }

        // Create an instance of ViewHolder
        private NewsViewHolder inflateHolder(ViewGroup parent, int viewType) {
            View itemView = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.recyclerview_layout_new, parent, false);
            return new NewsViewHolder(itemView);
        }

        class NewsViewHolder extends RecyclerView.ViewHolder {
            TextView title;

            public NewsViewHolder(View itemView) {
                super(itemView);
                // The row layout's content view shows the news title.
                title = itemView.findViewById(R.id.content);
            }
        }
    }
}
