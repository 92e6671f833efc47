/*
 * Shows one product question with its paged answers and lets the user post an answer. The question
 * arrives as a serialized WaresQAMoel inside a "bundle" extra. The product name and thumbnail in
 * the header come from the detail model cached through ShopUtils, which startFromMyQA fills before
 * launching. onCreate builds the header and list, then asks WaresQAPresenter for the first page;
 * refresh and retry request it again, and load-more requests the next page. In the view callbacks,
 * showWaresQADetailsPage replaces the list and sets the answer total, showWaresQADetails appends a
 * page, and hideLoading and showEmpty end or fail the load-more footer.
 */
package com.hc.shop.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.hc.shop.R;
import com.hc.shop.adapter.WaresQADetailAdapter;
import com.hc.shop.presenter2.WaresQAPresenter;
import com.hc.shop.manager.util.ShopUtils;
import com.hc.shop.model.MyQAModel;
import com.hc.shop.model.WaresDetailModel;
import com.hc.shop.model.WaresQADetailModel;
import com.hc.shop.model.WaresQAMoel;
import com.hc.shop.ui.view.WaresQADetailView;
import com.hc.shop.utils.RecyclerViewNoBugLinearLayoutManager;
import com.kennyc.view.MultiStateView;
import com.library.base_mvp.mvp.wrapper.PresenterWrapper;
import com.library.base_mvp.ui.activity.NavigableActivity;
import com.xs.util.ImageLoader;

import java.util.Collection;
import java.util.List;

/**
 * 商品详情--商品问答-问题详情
 */
public class WaresQADetailActivity extends NavigableActivity implements WaresQADetailView {

	/**
	 * This key names the question model inside the nested Bundle. start and onCreate both rely on
	 * it.
	 */
	private static final String KEY_MODEL = "model";

	private WaresQADetailAdapter adapter;
	private WaresQAMoel qaModel;
	/**
	 * This id is sent with every load. onCreate maps an id of 0 to -1.
	 */
	private int qaId;

	private TextView priceView;
	private View headerView;

	@Bind(R.id.multi_state_view)
	MultiStateView multiStateView;
	@Bind(R.id.swipe_refresh)
	SwipeRefreshLayout swipeRefreshLayout;
	@Bind(R.id.recyclerView)
	RecyclerView recyclerView;
	@Bind(R.id.et_content)
	EditText etContent;

	/**
	 * The model is put inside a nested Bundle stored under "bundle", not directly on the intent.
	 * onCreate unwraps it the same way, so the two places must change together.
	 */
	public static void start(Activity activity, WaresQAMoel qaMoel) {
		Intent intent = new Intent(activity, WaresQADetailActivity.class);
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_MODEL, qaMoel);
		intent.putExtra("bundle", bundle);
		activity.startActivity(intent);
	}

	/**
	 * This rebuilds a question model from a MyQAModel, with the FirstAnswer built from the
	 * question id. It then caches a detail model that holds only the product name and thumbnail,
	 * because initViews reads those from the cache, not from the intent. The cache must be filled
	 * before start.
	 */
	public static void startFromMyQA(Activity activity, MyQAModel model) {
		WaresQAMoel qaMoel = new WaresQAMoel();
		qaMoel.setContent(model.getContent());
		qaMoel.setId(model.getId());
		qaMoel.setProdId(model.getProdId());
		qaMoel.setQuestionId(model.getQuestionId());
		qaMoel.setFirstAnswer(new WaresQAMoel.FirstAnswer(model.getQuestionId()));
		WaresDetailModel detailModel = new WaresDetailModel();
		detailModel.setName(model.getProdName());
		detailModel.setThumPath(model.getThumPath());
		ShopUtils.cacheWaresDetail(detailModel);
		start(activity, qaMoel);
	}

	@Override
	protected PresenterWrapper createPresenter() {
		return newPresenter();
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setLayout(R.layout.activity_wares_qa_detail, true);
		setBarTitle(getString(R.string.qa_detail_title_text));
		Bundle bundle = getIntent().getBundleExtra("bundle");
		// The activity must be launched through start or startFromMyQA. Without the "bundle"
		// extra, bundle is null and this line throws.
		qaModel = (WaresQAMoel) bundle.getSerializable(KEY_MODEL);
		initViews();
		qaId = qaModel.getId();
		// A question id of 0 is sent to the presenter as -1. For example, an id of 0 becomes
		// loadQuestions(-1).
		if (qaId == 0) {
			qaId = -1;
		}
		((WaresQAPresenter) getCallback()).loadQuestions(qaId);
	}

	private void initViews() {
		swipeRefreshLayout.setColorSchemeColors(Color.rgb(244, 34, 32));
		recyclerView.setLayoutManager(new RecyclerViewNoBugLinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
		adapter = new WaresQADetailAdapter();
		recyclerView.setAdapter(adapter);
		headerView = LayoutInflater.from(this).inflate(R.layout.head_wares_qa_detail, null);
		// The header is attached before any data arrives, so the question and product row show
		// while the first page loads.
		adapter.setHeaderView(headerView);

		//初始化头部View
		TextView questTitleView = (TextView) headerView.findViewById(R.id.tv_question);
		TextView tvTitle = (TextView) headerView.findViewById(R.id.tv_title);//商品名称
		ImageView ivPic = (ImageView) headerView.findViewById(R.id.iv_pic);
		priceView = (TextView) headerView.findViewById(R.id.tv_price);//商品价格
		RelativeLayout topLayout = (RelativeLayout) headerView.findViewById(R.id.rl_top);
		// Tapping the product row opens that product's detail, passing 0 as the last argument.
		topLayout.setOnClickListener(v -> {
			WaresDetailActivity.start(this, getString(R.string.wares_detail), qaModel.getProdId(), 0);
		});
		questTitleView.setText(qaModel.getContent());
		// The header shows whichever product detail was cached last. The name and thumbnail
		// therefore depend on the caller having cached the matching product.
		WaresDetailModel detailModel= ShopUtils.getCachedWaresDetail();
		tvTitle.setText(detailModel.getName());
		ImageLoader.loadImage(ShopUtils.toAbsoluteUrl(detailModel.getThumPath()),
				ivPic,R.mipmap.ic_load_img_fail);

		adapter.openLoadAnimation();
		adapter.setEnableLoadMore(true);
		// The offset is the number of answers already loaded, and the header is not counted. With
		// 10 answers shown, the next request starts at 10.
		adapter.setOnLoadMoreListener(() -> {
			((WaresQAPresenter) getCallback()).loadQuestionsPaged(adapter.getData().size(), qaId);
		}, recyclerView);

		// The error view holds the retry button. Retry switches to the loading state and reloads
		// from the first page.
		multiStateView.getView(MultiStateView.VIEW_STATE_ERROR).findViewById(R.id.acbtn_retry).setOnClickListener((View view) -> {
			multiStateView.setViewState(MultiStateView.VIEW_STATE_LOADING);
			((WaresQAPresenter) getCallback()).loadQuestions(qaId);
		});
		// A pull-to-refresh reloads from the first page. showWaresQADetailsPage then replaces the
		// data and stops the spinner.
		swipeRefreshLayout.setOnRefreshListener(() -> {
			((WaresQAPresenter) getCallback()).loadQuestions(qaId);
		});
	}

	/**
	 * The EditText itself is handed over so the presenter reads the typed text. The answer is
	 * posted against the question's id and product id.
	 */
	@OnClick({R.id.acb_commit})
	public void click(View view) {
		((WaresQAPresenter) getCallback()).submitQuestion(qaModel.getId(), qaModel.getProdId(), etContent);
	}

	protected WaresQAPresenter newPresenter() {
		return new WaresQAPresenter(this);
	}

	@Override
	public void showWaresQADetailsPage(List<WaresQADetailModel> modelList, int total) {
		if (swipeRefreshLayout.isRefreshing()) {
			swipeRefreshLayout.setRefreshing(false);
		}
		// A first page always switches to content, even when modelList is empty.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_CONTENT);
		adapter.setNewData(modelList);
		TextView tvAnswer = (TextView) headerView.findViewById(R.id.tv_answer);
		// The total comes from the presenter, not from the list size. For example, 25 gives
		// "共25条回答".
		tvAnswer.setText("共" + total + "条回答");
	}

	@Override
	public void showWaresQADetails(List<WaresQADetailModel> modelList) {
		// loadMoreComplete re-arms the footer so a further scroll can request the next page.
		adapter.addData((Collection) modelList);
		adapter.loadMoreComplete();
	}

	@Override
	public void showLoading() {
		// Here the input is cleared, the answer-success toast is shown, and the first page is
		// reloaded so the new answer appears in the list.
		etContent.setText("");
		showToastRes(R.string.succee_to_answer_text);
		((WaresQAPresenter) getCallback()).loadQuestions(qaId);
	}

	@Override
	public void hideLoading() {
		// loadMoreEnd marks that no more pages remain, so scrolling stops triggering load-more.
		adapter.loadMoreEnd();
	}

	@Override
	public void showEmpty() {
		// loadMoreFail puts the footer into its failed state.
		adapter.loadMoreFail();
	}

	@Override
	public void onFirstVisible() {
		// Shows the error view whose retry button is wired in initViews.
		multiStateView.setViewState(MultiStateView.VIEW_STATE_ERROR);
	}
}
