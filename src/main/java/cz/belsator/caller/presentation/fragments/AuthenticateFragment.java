/*
 * Shows the password login screen and decides at start whether it is needed. An existing session
 * opens MainActivity at once; otherwise a stored non-empty PIN is sent to AuthPresenter
 * automatically, and only an empty PIN shows the form. AuthPresenter answers through
 * onAuthSuccess, which stores the password as the PIN and opens MainActivity, or onAuthError,
 * which clears the session and shows the form. mPwd holds the password of the latest attempt.
 */
package cz.belsator.caller.presentation.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.Fragment;

import cz.belsator.caller.InitActivity;
import cz.belsator.caller.MainActivity;
import cz.belsator.caller.R;
import cz.belsator.caller.auth.UserSession;
import cz.belsator.caller.domain.executor.impl.ThreadExecutor;
import cz.belsator.caller.domain.repository.UserRepository;
import cz.belsator.caller.presentation.presenter.AuthPresenterInterface;
import cz.belsator.caller.presentation.presenter.impl.AuthPresenter;
import cz.belsator.caller.threading.MainThreadImpl;

public final class AuthenticateFragment extends Fragment implements AuthPresenterInterface.View {
    private View layout;
    private String mPwd;
    private EditText pwdEdt;
    private Button loginBtn;
    private AuthPresenter authPresenter;
    private View progressBarWrapper;
    /**
     * Counts logo taps for the hidden return to setup; it is never reset, so taps add up over the
     * fragment's life.
     */
    private int logoClickedCount = 0;
    private View logo;
    private UserSession mUserSession;
    private View loginElementsWrapper;


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        return layout = inflater.inflate(R.layout.fragment_auth, container, false);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // init must run first, since it creates the session and presenter used below; bindViews
        // must precede setupViews, which attaches listeners to the bound views.
        init();
        bindViews();
        setupViews();

        if(mUserSession.sessionExists()) {
            runApp();
        }
        else
        {
            // An automatic login leaves the form hidden and does not call showProgress.
            if(!mPwd.equals(""))
                authPresenter.login(mPwd);
            else {
                loginElementsWrapper.setVisibility(View.VISIBLE);
                pwdEdt.requestFocus();
            }
        }
    }

    @Override
    public void onAuthSuccess() {
        // mPwd is the value sent in the attempt that succeeded, so that password becomes the
        // stored PIN for the next start.
        mUserSession.savePin(mPwd);
        runApp();
    }

    @Override
    public void onAuthError(String message) {
        // A failed login empties the field and clears the session before the message is shown.
        // The form is shown, since a rejected automatic login at start left it hidden.
        pwdEdt.setText("");
        mUserSession.clearSession();
        showError(message);
        loginElementsWrapper.setVisibility(View.VISIBLE);
    }

    public void showProgress() {
        progressBarWrapper.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideProgress() {
        // progressBarWrapper is set only in bindViews, so a callback arriving before the views are
        // bound finds it null.
        if(progressBarWrapper != null)
            progressBarWrapper.setVisibility(View.GONE);
    }

    public void showError(String message) {
        Toast.makeText(getContext(), message, Toast.LENGTH_SHORT).show();
    }

    private void init() {
        mUserSession = new UserSession(getContext());
        mPwd = mUserSession.getPin();
        authPresenter = new AuthPresenter(
                ThreadExecutor.getInstance(),
                MainThreadImpl.getInstance(),
                this,
                new UserRepository(getContext()));
    }

    private void bindViews()
    {
        pwdEdt = layout.findViewById(R.id.pwdEdt);
        progressBarWrapper = layout.findViewById(R.id.indeterminateBarWrapper);
        loginBtn = layout.findViewById(R.id.loginBtn);
        loginElementsWrapper = layout.findViewById(R.id.loginElementsWrapper);
        logo = layout.findViewById(R.id.logo);
    }


    private void setupViews()
    {
        loginBtn.setOnClickListener(v -> {
            // Stored before sending so onAuthSuccess saves the same password that was checked.
            mPwd = pwdEdt.getText().toString();
            authPresenter.login(mPwd);
            showProgress();
        });

        // Tapping the logo ten times returns to the initial setup screen
        logo.setOnClickListener(v -> {
            logoClickedCount++;
            // Compared with ==, so the jump happens on the tenth tap only; later taps do nothing.
            if(logoClickedCount ==10) {
                Intent intent = new Intent(getActivity(), InitActivity.class);
                startActivity(intent);
                getActivity().finish();
            }
        });
    }

    private void runApp(){

        Activity activity = getActivity();
        // The result may arrive after the fragment has left its activity, and then there is
        // nothing to start from.
        if(activity==null || isDetached())
            return;
        Intent intent = new Intent(activity, MainActivity.class);
        startActivity(intent);
        // Finishing the host removes the login screen, so Back does not return to it.
        activity.finish();
    }
}
