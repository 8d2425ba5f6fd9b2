/*
 * Shows the paged list of meal records with pull-to-refresh and load-more, and opens the detail
 * screen for a tapped row. The view model's list LiveData drives both the rows and the refresh
 * spinner. Its load-more status only reports errors. setQueryKey(null) at the end starts the first
 * load.
 */
package com.zendavo.iwatchstudent.ui.repast;

import android.content.Intent;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.zendavo.iwatchstudent.R;
import com.zendavo.iwatchstudent.databinding.ActivityRepastListBinding;
import com.zendavo.iwatchstudent.ui.BaseActivity;
import com.zendavo.iwatchstudent.utils.SnackbarUtils;

/**
 * 值班餐列表
 */
public class RepastListActivity extends BaseActivity {

  ActivityRepastListBinding binding;
  RepastViewModel viewModel;

  @Override
  public void setContentLayout() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_repast_list);
  }

  @Override
  public void initView() {
    binding.cardBack.setOnClickListener(v -> finish());
  }

  @Override
  public void initData() {
    viewModel = ViewModelProviders.of(this).get(RepastViewModel.class);
    // A pull re-sends the current query, which makes the view model fetch the list again.
    binding.refreshLayout.setOnRefreshListener(viewModel::refresh);
    RepastListAdapter adapter = new RepastListAdapter();
    adapter.setOnLoadMoreListener(viewModel::loadMore);
    binding.recyclerView.setAdapter(adapter);
    viewModel.hasMoreData.observe(this, adapter::hasMoreData);
    // This must be set before rows are created, because the adapter gives the listener to each row
    // only when it inflates that row.
    adapter.setItemClickListener((repast -> {
      Intent intent = new Intent(this, RepastDetailActivity.class);
      intent.putExtra(RepastDetailActivity.REPAST_ID, repast.id);
      startActivity(intent);
    }));

    viewModel.repastLiveData.observe(this, resource -> {
      switch (resource.status) {
        case ERROR:
          SnackbarUtils.errMake(this, resource.errorCode);
          //refresh status
          binding.refreshLayout.setRefreshing(false);
          break;
        case SUCCESS:
          adapter.submitList(resource.data);
          //refresh status
          binding.refreshLayout.setRefreshing(false);
          break;
        case LOADING:
          // Starts the spinner for loads that a pull did not begin, such as the first one.
          if (!binding.refreshLayout.isRefreshing()) {
            binding.refreshLayout.setRefreshing(true);
          }
          break;
      }
    });
    viewModel.loadMoreStatus.observe(this, resource -> {
      switch (resource.status) {
        case ERROR:
          SnackbarUtils.errMake(this, resource.errorCode);
          break;
      }
    });
//刷新列表
    viewModel.setQueryKey(null);
  }

}
