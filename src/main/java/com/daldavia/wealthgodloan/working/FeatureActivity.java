/*
 * Hosts one feature page chosen at run time. The intent's "title" extra fills the title bar, and
 * its "code" extra names a Fragment class that is created by reflection and added to the
 * FeatureMain container. The back icon closes the activity.
 */
package com.daldavia.wealthgodloan.working;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.app.AppCompatActivity;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ybdsg407768j.yinbaodaisuangongju.R;

public class FeatureActivity extends AppCompatActivity {
    @BindView(R.id.title_has_back)
    ImageView titleHasBack;
    @BindView(R.id.title_has_title)
    TextView titleHasTitle;
    private Fragment currentFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feature);
        // Binding must come after setContentView, because the views it looks up exist only once
        // the layout is inflated.
        ButterKnife.bind(this);
        // title and back button
        titleHasTitle.setText(getIntent().getExtras().getString("title"));

        // feature fragment
        try {
            // The named class needs a public no-argument constructor and must extend Fragment;
            // otherwise the exception is printed and the container stays empty.
            currentFragment = (Fragment) Class.forName(getIntent().getExtras().getString("code")).newInstance();
            getSupportFragmentManager().beginTransaction().add(R.id.FeatureMain, currentFragment).commit();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @OnClick(R.id.title_has_back)
    public void onViewClicked() {
        finish();
    }
}
