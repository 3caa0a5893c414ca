/*
 * Asks for a company ID and validates its licence, skipping the form when an ID is already stored.
 * The stored or typed ID goes to InitPresenter.validateLicence with a LicenceRepository; the
 * presenter answers through onLicenceValidated, onLicenceNotFound or onLicenceNotActive. Success
 * is passed to the host activity, which must implement FragmentActionListener; each failure shows
 * an error dialog and brings the form back. activityPaused, kept by onResume and onPause, stops
 * that dialog from appearing while the fragment is paused.
 */
package cz.belsator.caller.presentation.fragments;

import android.content.Context;
import android.os.Bundle;
import android.os.IBinder;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import cz.belsator.caller.R;
import cz.belsator.caller.domain.executor.impl.ThreadExecutor;
import cz.belsator.caller.domain.repository.LicenceRepository;
import cz.belsator.caller.presentation.presenter.impl.InitPresenter;
import cz.belsator.caller.storage.model.Licence;
import cz.belsator.caller.threading.MainThreadImpl;
import cz.belsator.caller.utils.Settings;

public final class ValidateLicenceFragment extends Fragment implements InitPresenter.View {
    private View layout;
    private EditText mCompanyIdEdt;
    private Button mLicenceValidation;
    private InitPresenter initPresenter;
    private Settings mSettings;
    private String mCompanyId;
    private LicenceRepository repository;
    private FragmentActionListener licenceValidatedListener;
    private LinearLayout loginElementsWrapper;
    private View progressBarWrapper;
    /**
     * True between onPause and onResume; showError checks it before showing the dialog.
     */
    private boolean activityPaused;

    public interface FragmentActionListener {
        void onCompanyLicenceValidated();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return layout = inflater.inflate(R.layout.fragment_licence_validation, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        mSettings = new Settings(getContext());


        init();
        bindViews();
        setupViews();

        // The ID read in init is checked for both null and empty; either one shows the form
        // instead of validating.
        if(mCompanyId!=null && !mCompanyId.equals(""))
            initPresenter.validateLicence(repository,mCompanyId);
        else
            loginElementsWrapper.setVisibility(View.VISIBLE);

    }

    @Override
    public void onAttach(Context context){
        super.onAttach(context);

        // The cast throws ClassCastException unless the host activity implements
        // FragmentActionListener, so this fragment cannot attach to any other host.
        licenceValidatedListener = (FragmentActionListener) context;

    }

    @Override
    public void onResume(){
        super.onResume();
        activityPaused = false;
    }

    @Override
    public void onPause(){
        super.onPause();
        activityPaused= true;
    }

    private void bindViews()
    {
        mLicenceValidation = layout.findViewById(R.id.licenceValidationBtn);
        mCompanyIdEdt = layout.findViewById(R.id.companyIdEdt);
        loginElementsWrapper = layout.findViewById(R.id.loginElementsWrapper);
        progressBarWrapper = layout.findViewById(R.id.indeterminateBarWrapper);
    }


    private void setupViews()
    {
        mLicenceValidation.setOnClickListener(v -> {
            // Read at click time; an empty entry is sent as it is, unlike the start path, which
            // never validates an empty ID.
            mCompanyId = mCompanyIdEdt.getText().toString();
            initPresenter.validateLicence(repository,mCompanyId);
            // The form is hidden while the request runs; each failure handler makes it visible
            // again.
            loginElementsWrapper.setVisibility(View.GONE);
            showProgress();
        });
    }

    private void init() {
        mSettings = new Settings(getContext());
        mCompanyId = mSettings.getCompanyId();
        repository = new LicenceRepository(getContext());
        initPresenter = new InitPresenter(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this);
    }

    public void showProgress() {
        progressBarWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        if(progressBarWrapper != null)
            progressBarWrapper.setVisibility(View.GONE);
    }

    public void showError(String message) {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(R.string.company_id_error);
        builder.setMessage(message);
        builder.setNeutralButton(R.string.close, (dialog, which) -> dialog.dismiss());
        // While paused, no dialog is shown; the keyboard is hidden either way.
        if(!activityPaused)
            builder.show();
        // The keyboard is closed through the focused view's window token; with no focused view, or
        // one not attached to a window, nothing is hidden.
        InputMethodManager imm = (InputMethodManager) getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        View currentView = getActivity().getCurrentFocus();

        if(currentView != null){

            IBinder binder = currentView.getWindowToken();
            if(binder != null)
                imm.hideSoftInputFromWindow(binder, 0);
        }


    }

    @Override
    public void onLicenceValidated(Licence licence) {
        // Only the host is told; the Licence argument is not passed on.
        licenceValidatedListener.onCompanyLicenceValidated();
    }

    @Override
    public void onLicenceNotFound() {
        // The answer can come after the fragment is removed, while getString and the dialog need
        // an attached fragment.
        if(!isAdded() || isDetached())
            return;

        showError(getString(R.string.company_id_error_text));
        loginElementsWrapper.setVisibility(View.VISIBLE);
        // Clearing the stored ID makes the next start show the form instead of validating the
        // unknown ID again.
        mSettings.setCompanyId("");
    }

    @Override
    public void onLicenceNotActive() {
        // Unlike onLicenceNotFound, the stored ID is kept, so the next start validates it again.
        // As there, the result can arrive after the fragment is gone.
        if(!isAdded() || isDetached())
            return;

        showError(getString(R.string.licence_not_valid));
        loginElementsWrapper.setVisibility(View.VISIBLE);
    }

}
