/*
 * Downloads a guide's PDF and shows it in a PDF view, with a loading dialog during the process.
 * The guide from the arguments gives the toolbar title and the id for the HomeViewModel details
 * request. The response carries the PDF URL. RetrievePDFFromUrl fetches it on a background thread
 * and hands the stream to the viewer on the main thread. Each shown failure branch, and the
 * viewer's completion callback, dismisses the dialog.
 */
package com.zenrivel.bob.dyarelkher.ui.fragment.explore.guide;

import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.github.barteksc.pdfviewer.listener.OnErrorListener;
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.FragmentViewGuideExplorePdfBinding;
import com.zenrivel.bob.dyarelkher.model.hij_guides.HijGuides;
import com.zenrivel.bob.dyarelkher.utils.LoadingDialog;
import com.zenrivel.bob.dyarelkher.utils.ParentFragment;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

public class ViewGuideExplorePdfFragment extends ParentFragment {
    private FragmentViewGuideExplorePdfBinding binding;

    private HijGuides hijGuides;

    private HomeViewModel homeViewModel;

    /**
     * The dialog is shown in initGuide. Whichever branch ends the load dismisses it: a network
     * failure, an unusable response, a failed download, or the viewer's load or error callback.
     */
    private LoadingDialog dialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // makeCallbackActions and initGuide read this guide's title and id, so the "guide"
            // argument must be present.
            hijGuides = (HijGuides) getArguments().getSerializable("guide");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        binding = FragmentViewGuideExplorePdfBinding.inflate(getLayoutInflater());

        dialog = new LoadingDialog(mActivity);


        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        homeViewModel.networkBooleanSingleMutableLiveData.observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean isNetworkAvailable) {
                if (!isNetworkAvailable) {
                    // A network failure ends the load, so the dialog is closed here too.
                    dialog.dismissDialog();
                    Toast.makeText(mContext, getString(R.string.something_went_wrong), Toast.LENGTH_SHORT).show();
                }
            }
        });


        makeCallbackActions();
        return binding.getRoot();
    }

    private void makeCallbackActions() {
        PushDownAnim.setPushDownAnimTo(binding.toolbarHome.ivBack).setOnClickListener(view -> {
            mActivity.onBackPressed();
        });

        binding.toolbarHome.tvTitleToolbar.setText(hijGuides.getTitle());

        initGuide();
    }

    private void initGuide() {
        dialog.showDialog();
        homeViewModel.getHijGuidesDetails(hijGuides.getId().toString());
        homeViewModel.getHijGuidesDetailsResponseSingleMutableLiveData.observe(getViewLifecycleOwner(), response -> {
            // The download starts only when the response is successful, has a result and that
            // result has a PDF URL. Every other case just closes the dialog.
            if (response.getSuccess()) {
                if (response.getResult() != null) {
                    if (response.getResult().getPdf_file() != null) {
                        new RetrievePDFFromUrl().execute(response.getResult().getPdf_file());
                    } else
                        dialog.dismissDialog();

                } else
                    dialog.dismissDialog();
            } else
                dialog.dismissDialog();

        });
    }


    /**
     * This is an inner class, so it reaches the fragment's binding, dialog and context.
     * doInBackground runs off the main thread. onPostExecute receives its return value back on the
     * main thread.
     */
    class RetrievePDFFromUrl extends AsyncTask<String, Void, InputStream> {
        @Override
        protected void onPreExecute() {
        }

        @Override
        protected InputStream doInBackground(String... strings) {
            InputStream inputStream = null;
            try {
                // strings[0] is the PDF URL passed to execute. A malformed URL throws
                // MalformedURLException, which the IOException catch handles, so the result is
                // null.
                URL url = new URL(strings[0]);
                HttpURLConnection urlConnection = (HttpURLConnection) url.openConnection();
                // Only HTTP 200 yields a stream. A 404, for example, disconnects and returns null,
                // which onPostExecute reports as a failed load.
                if (urlConnection.getResponseCode() == 200) {
                    inputStream = new BufferedInputStream(urlConnection.getInputStream());
                } else {
                    urlConnection.disconnect();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
            return inputStream;
        }

        @Override
        protected void onPostExecute(InputStream inputStream) {
            if (inputStream != null) {
                // The PDF view reads the stream. loadComplete and onError both close the dialog,
                // and the error path also shows a toast.
                binding.idPDFView.fromStream(inputStream).onLoad(new OnLoadCompleteListener() {
                    @Override
                    public void loadComplete(int nbPages) {
                        dialog.dismissDialog();
                    }
                }).onError(new OnErrorListener() {
                    @Override
                    public void onError(Throwable t) {
                        Toast.makeText(mContext, "Failed to load PDF", Toast.LENGTH_SHORT).show();
                        dialog.dismissDialog();
                    }
                }).load();
            } else {
                Toast.makeText(mContext, "Failed to load PDF", Toast.LENGTH_SHORT).show();
                dialog.dismissDialog();
            }
        }

    }

}
