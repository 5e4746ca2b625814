/*
 * Binds the batch-updated screen: a loading state on the root from the view model's loading flag,
 * a points list from the batch's displayed minimal points using a layout selector taken from the
 * host, and a payout text that is either a contract label or a formatted payout amount. Setters
 * and notifications from host and view model set bits 0x1 to 0x20 in mDirtyFlags, and
 * invalidateAll sets 0x40. executeBindings takes and clears them and uses masks to reread only
 * what those bits affect; two further bits, 0x80 and 0x100, exist only inside that pass and record
 * which payout text applies.
 */
package com.talrozo.driver.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.talrozo.driver.R;

public class FragmentBatchUpdatedBindingImpl extends FragmentBatchUpdatedBinding {

	@Nullable
	private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
	@Nullable
	private static final android.util.SparseIntArray sViewsWithIds;

	static {
		sIncludes = null;
		// Only the acknowledge button is mapped by id, at slot 3; slots 0 to 2 hold the root, the
		// points list and the payout text.
		sViewsWithIds = new android.util.SparseIntArray();
		sViewsWithIds.put(R.id.btn_acknowledge, 3);
	}
	// views
	@NonNull
	private final net.zenvevik.progresslayouts.ProgressLinearLayout rootLayout;
	@NonNull
	private final androidx.recyclerview.widget.RecyclerView pointsList;
	@NonNull
	private final android.widget.TextView payoutText;

	public FragmentBatchUpdatedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
		// Four slots, indexes 0 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private FragmentBatchUpdatedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
		super(bindingComponent, root, 2
				, (com.google.android.material.button.MaterialButton) bindings[3]
		);
		this.rootLayout = (net.zenvevik.progresslayouts.ProgressLinearLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.pointsList = (androidx.recyclerview.widget.RecyclerView) bindings[1];
		this.pointsList.setTag(null);
		this.payoutText = (android.widget.TextView) bindings[2];
		this.payoutText.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public void invalidateAll() {
		synchronized (this) {
			// 0x40 lies in every mask that executeBindings tests on stored bits (0x7f, 0x57, 0x4a,
			// 0x77, 0x72), so this one bit forces a full rebind.
			mDirtyFlags = 0x40L;
		}
		requestRebind();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (mDirtyFlags != 0) {
				return true;
			}
		}
		return false;
	}

	@Override
	public boolean setVariable(int variableId, @Nullable Object variable) {
		boolean variableSet = true;
		if (98 == variableId) { // host
			setHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedFragment) variable);
		} else if (195 == variableId) { // viewModel
			setViewModel((com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedViewModel) variable);
		} else {
			variableSet = false;
		}
		return variableSet;
	}

	@Override
	public void setHost(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedFragment Host) {
		// Registered at slot 0 so that the host's pointLayoutSelector notification reaches
		// onChangeHost.
		updateRegistration(0, Host);
		this.mHost = Host;
		synchronized (this) {
			mDirtyFlags |= 0x1L;
		}
		notifyPropertyChanged(98);
		super.requestRebind();
	}

	public void setViewModel(@Nullable com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedViewModel ViewModel) {
		updateRegistration(1, ViewModel);
		this.mViewModel = ViewModel;
		synchronized (this) {
			mDirtyFlags |= 0x2L;
		}
		notifyPropertyChanged(195);
		super.requestRebind();
	}

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		switch (localFieldId) {
			case 0 :
				return onChangeHost((com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedFragment) object, fieldId);
			case 1 :
				return onChangeViewModel((com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedViewModel) object, fieldId);
		}
		return false;
	}
	private boolean onChangeHost(com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedFragment Host, int fieldId) {
		if (fieldId == 0) { // all properties
			synchronized (this) {
				mDirtyFlags |= 0x1L;
			}
			return true;
		}
		else if (fieldId == 143) { // pointLayoutSelector
			// A new selector sets 0x4, which 0x57 picks up to rebuild the list; since it also
			// falls under 0x77, the batch is reread too.
			synchronized (this) {
				mDirtyFlags |= 0x4L;
			}
			return true;
		}
		return false;
	}
	private boolean onChangeViewModel(com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedViewModel ViewModel, int fieldId) {
		if (fieldId == 0) { // all properties
			synchronized (this) {
				mDirtyFlags |= 0x2L;
			}
			return true;
		}
		else if (fieldId == 114) { // loading
			// Each view model property has its own bit: loading 0x8, batch 0x10, payout 0x20.
			synchronized (this) {
				mDirtyFlags |= 0x8L;
			}
			return true;
		}
		else if (fieldId == 26) { // batch
			synchronized (this) {
				mDirtyFlags |= 0x10L;
			}
			return true;
		}
		else if (fieldId == 140) { // payout
			synchronized (this) {
				mDirtyFlags |= 0x20L;
			}
			return true;
		}
		return false;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags = 0;
		synchronized (this) {
			// Take and clear under the lock so that changes arriving during the pass set new bits
			// for a later pass.
			dirtyFlags = mDirtyFlags;
			mDirtyFlags = 0;
		}
		com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedFragment host = mHost;
		com.talrozo.driver.ui.orders.batches.dropoff.BatchUpdatedViewModel viewModel = mViewModel;
		boolean viewModelBatchContractPayout = false;
		com.talrozo.driver.ui.orders.batches.BatchViewModel viewModelBatch = null;
		double viewModelPayout = 0;
		java.lang.String payoutTextResourcesGetStringLabelGenericPayoutViewModelPayoutObject = null;
		java.util.List viewModelBatchDisplayedMinimalPoints = null;
		boolean viewModelLoading = false;
		java.lang.String payoutTextResourcesGetStringOrderContract = null;
		net.zenvevik.autobind.adapters.ItemLayoutSelector pointLayoutSelector = null;

		// 0x7f covers every stored bit from 0x1 to 0x40.
		if ((dirtyFlags & 0x7fL) != 0) {


			// 0x57 = 0x40 | 0x10 | 0x4 | 0x2 | 0x1: the list depends on the host and its selector
			// as well as on the view model and its batch.
			if((dirtyFlags & 0x57L) != 0) {

				if(host != null) {
					// read pointLayoutSelector
					pointLayoutSelector = host.getPointLayoutSelector();
				}
			}


			// 0x4a = 0x40 | 0x8 | 0x2: only a loading change, a new view model or invalidation
			// touch the loading state.
			if((dirtyFlags & 0x4aL) != 0) {

				if(viewModel != null) {
					// read viewModel.getLoading()
					viewModelLoading = viewModel.getLoading();
				}
			}


			// 0x77 is 0x72 | 0x57, so the batch is read whenever either nested block below needs
			// it.
			if((dirtyFlags & 0x77L) != 0) {

				if(viewModel != null) {
					// read viewModel.getBatch()
					viewModelBatch = viewModel.getBatch();
				}


				// 0x72 = 0x40 | 0x20 | 0x10 | 0x2: the payout text depends on the batch and the
				// payout, not on the host.
				if((dirtyFlags & 0x72L) != 0) {

					// With no view model or no batch, contractPayout stays false and the
					// formatted-payout branch is chosen.
					if(viewModelBatch != null) {
						// read viewModel.getBatch().isContractPayout()
						viewModelBatchContractPayout = viewModelBatch.isContractPayout();
					}
					if((dirtyFlags & 0x72L) != 0) {
						// Adds one of two local branch bits so that only the string actually shown
						// is built. Example: a payout notification sets 0x20; with
						// isContractPayout false, 0x80 is added, the amount is formatted, and
						// order_contract is never loaded.
						if(viewModelBatchContractPayout) {
							dirtyFlags |= 0x100L;
						} else {
							dirtyFlags |= 0x80L;
						}
					}
				}
				if((dirtyFlags & 0x57L) != 0) {

					if(viewModelBatch != null) {
						// read viewModel.getBatch().getDisplayedMinimalPoints()
						viewModelBatchDisplayedMinimalPoints = viewModelBatch.getDisplayedMinimalPoints();
					}
				}
			}


			// Reached only on the non-contract branch; a null view model gives a payout of 0.
			if((dirtyFlags & 0x80L) != 0) {


				// read viewModel != null ? viewModel.getPayout() : 0
				viewModelPayout = ((viewModel) != null) ? (viewModel).getPayout() : 0;
			}


			// The payout is passed to label_generic_payout as a double format argument.
			if((dirtyFlags & 0x80L) != 0) {

				// read R.string.label_generic_payout
				payoutTextResourcesGetStringLabelGenericPayoutViewModelPayoutObject = payoutText.getResources().getString(R.string.label_generic_payout, viewModelPayout);
			}

			if ((dirtyFlags & 0x100L) != 0) {

				// read R.string.order_contract
				payoutTextResourcesGetStringOrderContract = payoutText.getResources().getString(R.string.order_contract);
			}
		}
		if ((dirtyFlags & 0x4aL) != 0) {

			this.rootLayout.setLoading(viewModelLoading);
		}
		if ((dirtyFlags & 0x57L) != 0) {

			// The points are null when there is no view model or batch; the host's selector is the
			// only callback passed, and the click listener is null.
			net.zenvevik.autobind.adapters.RecyclerDataBindingAdapters.setupRecyclerBinding(this.pointsList, viewModelBatchDisplayedMinimalPoints, pointLayoutSelector, (net.zenvevik.autobind.adapters.OnItemClickedListener) null, null, null, 0, null, 0, false);
		}


		if ((dirtyFlags & 0x72L) != 0) {

			// Only the string for this same branch was built above; the other one is left null.
			if (viewModelBatchContractPayout) {

				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutText, payoutTextResourcesGetStringOrderContract);
			}
			else {

				androidx.databinding.adapters.TextViewBindingAdapter.setText(this.payoutText, payoutTextResourcesGetStringLabelGenericPayoutViewModelPayoutObject);
			}
		}
	}
	// dirty flag
	private long mDirtyFlags = 0xffffffffffffffffL;
	/* flag mapping
        flag 0 (0x1L): host
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): host.pointLayoutSelector
        flag 3 (0x8L): viewModel.loading
        flag 4 (0x10L): viewModel.batch
        flag 5 (0x20L): viewModel.payout
        flag 6 (0x40L): null
        flag 7 (0x80L): !batch.contractPayout, text is R.string.label_generic_payout
        flag 8 (0x100L): batch.contractPayout, text is R.string.order_contract
    flag mapping end*/
}
