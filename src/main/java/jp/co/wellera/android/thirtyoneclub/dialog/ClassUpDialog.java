/*
 * Shows a membership class-up result built from a serialized ClassUp argument. newInstance stores
 * it, onCreate reads it back, and onCreateDialog makes an untitled transparent window that routes
 * keys here. onCreateView inflates the layout and fills the before/after class names and a
 * RecyclerView of coupon and gift strings. onStart then sizes the window and starts a confetti
 * animation chosen by before_class_id. The close button and the back key both end in
 * onCloseButtonClicked, which reports BUTTON_NEGATIVE to the listener; the fragment never
 * dismisses itself.
 */
package jp.co.wellera.android.thirtyoneclub.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import jp.co.wellera.android.thirtyoneclub.R;
import jp.co.wellera.android.thirtyoneclub.base.DialogEventListener;
import jp.co.wellera.android.thirtyoneclub.client.http.v2.result.GetUserPointResult;
import jp.co.wellera.android.thirtyoneclub.util.AppLog;
import jp.co.wellera.android.thirtyoneclub.util.ScreenConfig;

/**
 * 会員ランクアップ達成ダイアログクラス
 */
public class ClassUpDialog extends DialogFragment implements DialogInterface.OnKeyListener, View.OnClickListener {

	public static final String
			ARG_CLASS_UP = "arg_class_up";

	private DialogEventListener
			mDialogEventListener;
	/**
	 * Stays null when the fragment has no arguments. initWidgets then leaves the name views as
	 * inflated and shows no rows, and the confetti view is hidden.
	 */
	private GetUserPointResult.Result.ClassUp
			mClassUp;

	private ImageView mCloseButton;
	private RecyclerView mRecyclerView;

	private TextView mBeforeClassName;
	private TextView mAfterClassName;

	private ImageView mConfettiView;

	/**
	 * The ClassUp object travels through the arguments bundle as a Serializable, so it is restored
	 * with the fragment; the listener is not.
	 */
	public static ClassUpDialog newInstance(GetUserPointResult.Result.ClassUp classUp) {
		ClassUpDialog dialog = new ClassUpDialog();
		Bundle args = new Bundle();
		args.putSerializable(ARG_CLASS_UP, classUp);
		dialog.setArguments(args);
		return dialog;
	}

	public void setOnClickListener(final DialogEventListener listener) {
		this.mDialogEventListener = listener;
	}

	@Override
	public void onAttach(final Context context) {
		super.onAttach(context);
	}

	@Override
	public void onCreate(final Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getArguments() != null) {
			this.mClassUp = (GetUserPointResult.Result.ClassUp) getArguments().getSerializable(ARG_CLASS_UP);
		}
	}

	@Override
	public Dialog onCreateDialog(final Bundle savedInstanceState) {
		// Takes the plain dialog from the superclass and strips its title bar and background, so
		// only the inflated layout is visible.
		Dialog dialog = super.onCreateDialog(savedInstanceState);
		/* ヘッダーを表示しない */
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		/* 背景を透明にする */
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setOnKeyListener(this);
		return dialog;
	}

	@Nullable
	@Override
	public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container, final Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.dialog_classup, container, false);

		mCloseButton = (ImageView) view.findViewById(R.id.btn_close);
		mCloseButton.setOnClickListener(this);
		mRecyclerView = (RecyclerView) view.findViewById(R.id.recycler_class_up);
		mBeforeClassName = (TextView) view.findViewById(R.id.text_before_class_name);
		mAfterClassName = (TextView) view.findViewById(R.id.text_after_class_name);
		mConfettiView = (ImageView) view.findViewById(R.id.iv_confetti);

		// Must run after the lookups above, because initWidgets writes to those views.
		initWidgets();

		return view;
	}

	public void initWidgets() {
		// Coupons are added before gifts, and any null part is skipped. For example, 2 coupons and
		// 1 gift give 3 rows with the coupons first.
		List<String> list = new ArrayList<>();

		if(mClassUp != null){
			if(mClassUp.incentive_data_list != null){
				if(mClassUp.incentive_data_list.coupons != null){
					list.addAll(mClassUp.incentive_data_list.coupons);
				}
				if(mClassUp.incentive_data_list.gifts != null){
					list.addAll(mClassUp.incentive_data_list.gifts);
				}
			}

			mBeforeClassName.setText(mClassUp.before_class_name);
			mAfterClassName.setText(mClassUp.achievement_class_name);
		}

		ClassUpAdapter adapter = new ClassUpAdapter(list);
		mRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
		mRecyclerView.setAdapter(adapter);
		mRecyclerView.addItemDecoration(new DividerItemDecoration());
	}

	@Override
	public void onStart() {
		super.onStart();
		Dialog dialog = getDialog();
		if(dialog != null && dialog.getWindow() != null) {
			// Width is 90% of SCREEN_W and height is 1.5 times that width; for example, 1080 gives
			// 972 by 1458. Outside touches are ignored, so only the close button or the back key
			// act.
			dialog.getWindow().setLayout((int) (ScreenConfig.SCREEN_W * 0.9), (int) (((ScreenConfig.SCREEN_W * 0.9) * 1.5)));
			dialog.setCanceledOnTouchOutside(false);
		}
		// Runs on each onStart, so the animation is looked up and restarted whenever the dialog
		// becomes visible again.
		startConfettiAnimation();
	}

	private void startConfettiAnimation() {
		/* 紙吹雪のアニメーション */
		Resources resources = getContext().getResources();

		TypedArray animItems = resources.obtainTypedArray(R.array.class_up_anim_items);

		AnimationDrawable mAnimationDrawable = null;

		try{
			// before_class_id is 1-based against class_up_anim_items, so 3 picks index 2. Any
			// exception during the lookup or the cast, including one from a null mClassUp, is
			// logged and leaves mAnimationDrawable null.
			mAnimationDrawable = (AnimationDrawable) ContextCompat.getDrawable(getContext(),animItems.getResourceId(mClassUp.before_class_id - 1,0));
		} catch(Exception e){
			AppLog.e("TAG","Exception: " + e.getMessage());
		}

		//TypedArrayの解放
		animItems.recycle();

		// Without a drawable the view becomes invisible rather than gone, so it still keeps its
		// space in the layout.
		if(mAnimationDrawable != null) {
			mConfettiView.setVisibility(View.VISIBLE);
			mConfettiView.setImageDrawable(mAnimationDrawable);
			mAnimationDrawable.start();
		} else{
			mConfettiView.setVisibility(View.INVISIBLE);
		}
	}

	@Override
	public boolean onKey(final DialogInterface dialogInterface, final int keyCode, final KeyEvent keyEvent) {
		// Back is always consumed, so it never closes the dialog by default; instead it is routed
		// like the close button.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			onCloseButtonClicked();
			return true;
		}
		return false;
	}

	@Override
	public void onClick(final View view) {
		if(view.getId() == R.id.btn_close) {
			onCloseButtonClicked();
		}
	}

	/**
	 * Passes the dialog, BUTTON_NEGATIVE and this fragment to the listener without dismissing
	 * anything. Without a listener, neither close nor back has any effect.
	 */
	public void onCloseButtonClicked() {
		if (this.mDialogEventListener != null) {
			this.mDialogEventListener.onClick(getDialog(), DialogInterface.BUTTON_NEGATIVE, this);
		}
	}

	@Override
	public void onDetach() {
		super.onDetach();
		// Clearing the listener on detach stops the fragment from referencing the host.
		this.mDialogEventListener = null;
	}

	private class ClassUpAdapter extends RecyclerView.Adapter<ClassUpHolder> {

		private List<String> mIncentiveList;

		public ClassUpAdapter(final List mIncentiveList) {
			this.mIncentiveList = mIncentiveList;
		}

		@Override
		public ClassUpHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
			View v = LayoutInflater.from(getContext()).inflate(R.layout.item_class_up_incentive, parent, false);
			return new ClassUpHolder(v);
		}

		@Override
		public void onBindViewHolder(final ClassUpHolder holder, final int position) {
			holder.setCouponText(mIncentiveList.get(position));
		}

		@Override
		public int getItemCount() {
			// Guards against a null list, although initWidgets always passes a non-null one.
			if (mIncentiveList != null) {
				return mIncentiveList.size();
			} else {
				return 0;
			}
		}
	}

	private class ClassUpHolder extends RecyclerView.ViewHolder {

		private TextView mCouponText;

		public ClassUpHolder(final View itemView) {
			super(itemView);
			mCouponText = (TextView) itemView.findViewById(R.id.text_coupon);
		}

		public void setCouponText(String text) {
			mCouponText.setText(text);
		}
	}

	/**
	 * Adds 14dp below every row except the last. With 3 rows, positions 0 and 1 get the gap and
	 * position 2 does not.
	 */
	private class DividerItemDecoration extends RecyclerView.ItemDecoration {

		// Item間隔
		private final int BORDER_SPACING = ScreenConfig.dp2px(14);

		@Override
		public void getItemOffsets(final Rect outRect, final View view, final RecyclerView parent, final RecyclerView.State state) {
			if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
				outRect.bottom = BORDER_SPACING;
			}
		}
	}
}
