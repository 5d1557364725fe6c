/*
 * Hosts the home navigation graph with a bottom navigation bar and a floating explore button.
 * onCreate applies the saved language before inflating the layout and subscribes the device to the
 * "DiarElkhair" messaging topic. When started with the fromNotification extra that
 * MyFirebaseMessagingService puts on its tap intent, it jumps to the notification screen. A
 * destination listener keeps the bar and button visible only on five top-level screens and
 * reapplies the gradient title of the bar's third item, while the item and button listeners call
 * navigate directly. Back on the home screen closes the activity.
 */
package com.zenrivel.bob.dyarelkher.ui.activity;

import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavOptions;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.navigation.NavigationBarView;
import com.google.firebase.messaging.FirebaseMessaging;
import com.zenrivel.bob.dyarelkher.AppController.AppController;
import com.zenrivel.bob.dyarelkher.R;
import com.zenrivel.bob.dyarelkher.databinding.ActivityHomeBinding;
import com.zenrivel.bob.dyarelkher.viewmodel.HomeViewModel;
import com.thekhaeng.pushdownanim.PushDownAnim;
import com.yariksoffice.lingver.Lingver;

public class HomeActivity extends AppCompatActivity {

    private NavController navController;
    private HomeViewModel homeViewModel;
    private ActivityHomeBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The locale must be applied before inflation so the layout's strings resolve in the
        // chosen language.
        Lingver.getInstance().setLocale(this, AppController.getInstance().getCurrentLanguage());

        binding = ActivityHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        homeViewModel = new ViewModelProvider(this).get(HomeViewModel.class);

        // Styles the third item once at start-up, before any destination has been reached.
        changeMenuItemTitleColor(false);

        // The nav host lives in the layout set above, so this lookup has to follow setContentView.
        navController = Navigation.findNavController(this, R.id.host_home_fragment_activity_nav);
        
        // Subscribe this app user to "DiarElkhair" topic
        FirebaseMessaging.getInstance().subscribeToTopic("DiarElkhair")
                .addOnCompleteListener(new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(@NonNull Task<Void> task) {
                        String msg = "Subscribed";
                        // Only the outcome is logged, and a failed subscription is not retried
                        // here.
                        if (!task.isSuccessful()) {
                            msg = "Subscribe failed";
                        }
                        Log.d("Topic", msg);
                    }
                });


        if (getIntent().getExtras() != null){
            // Only presence is checked, so any non-null value under this key opens the
            // notification screen on top of the graph's start destination.
            if (getIntent().getExtras().getString("fromNotification") != null){
                Navigation.findNavController(this,R.id.host_home_fragment_activity_nav).navigate(R.id.notificationFragment);
            }
        }

        // This keeps the selected item in step with the current destination. The item listener
        // installed further down replaces the tap handling that this call sets up.
        NavigationUI.setupWithNavController(binding.navHomeViewBottom, navController);

        PushDownAnim.setPushDownAnimTo(binding.fabExplore);
        binding.fabExplore.setOnClickListener(v -> {
            // Popping to homeFragment without removing it keeps the back stack at home then
            // explore. For example, home, packages, then a button tap gives home, explore, so back
            // from explore returns to home.
            NavOptions navOptions = new NavOptions.Builder()
                    .setPopUpTo(R.id.homeFragment, false)
                    .build();

            Navigation.findNavController(HomeActivity.this, R.id.host_home_fragment_activity_nav)
                    .navigate(R.id.exploreFragment, null, navOptions);
        });


        navController.addOnDestinationChangedListener(new NavController.OnDestinationChangedListener() {
            @Override
            public void onDestinationChanged(@NonNull NavController controller,
                                             @NonNull NavDestination destination, @Nullable Bundle arguments) {
                // Any destination outside these five, such as the notification screen, hides both
                // the bar and the button.
                if (destination.getId() == R.id.homeFragment || destination.getId() == R.id.packagesFragment ||
                        destination.getId() == R.id.exploreFragment || destination.getId() == R.id.tripsScheduleFragment
                        || destination.getId() == R.id.profileFragment){
                    binding.navHomeViewBottom.setVisibility(View.VISIBLE);
                    binding.fabExplore.setVisibility(View.VISIBLE);

                    if (destination.getId() == R.id.exploreFragment){
                        changeMenuItemTitleColor(true);
                    }else{
                        changeMenuItemTitleColor(false);
                    }

                } else{
                    binding.navHomeViewBottom.setVisibility(View.GONE);
                    binding.fabExplore.setVisibility(View.GONE);
                }

            }
        });


        binding.navHomeViewBottom.setOnItemSelectedListener(new NavigationBarView.OnItemSelectedListener()
        {
            @Override
            public boolean onNavigationItemSelected(MenuItem item)
            {
                // Each branch navigates with default options, so the chosen tab is pushed on top
                // of the current back stack. Ids outside the five are ignored but still reported
                // as handled by returning true.
                if (item.getItemId() == R.id.homeFragment)
                    Navigation.findNavController(HomeActivity.this,R.id.host_home_fragment_activity_nav).navigate(R.id.homeFragment);
                else if (item.getItemId() == R.id.packagesFragment) Navigation.findNavController(HomeActivity.this,R.id.host_home_fragment_activity_nav).navigate(R.id.packagesFragment);
                else if (item.getItemId() == R.id.exploreFragment) Navigation.findNavController(HomeActivity.this,R.id.host_home_fragment_activity_nav).navigate(R.id.exploreFragment);
                else if (item.getItemId() == R.id.tripsScheduleFragment) Navigation.findNavController(HomeActivity.this,R.id.host_home_fragment_activity_nav).navigate(R.id.tripsScheduleFragment);
                else if (item.getItemId() == R.id.profileFragment) Navigation.findNavController(HomeActivity.this,R.id.host_home_fragment_activity_nav).navigate(R.id.profileFragment);
                return true;
            }
        });
    }

    /**
     * Rebuilds the title of the menu item at index 2 as a span whose paint draws through a
     * vertical pink gradient. getItem throws if the menu holds fewer than three items.
     */
    private void changeMenuItemTitleColor(boolean flag){
        MenuItem menuItem = binding.navHomeViewBottom.getMenu().getItem(2);
        String title = menuItem.getTitle().toString();
        SpannableString spanString = new SpannableString(title);

        int startColor = getResources().getColor(R.color.colorPink);
        int endColor = getResources().getColor(R.color.colorPinkDark);
        getColor(R.color.colorPink);
        // The gradient runs vertically from y=0 down over the height of the bar's title text.
        Shader textShader = new LinearGradient(0, 0, 0, getResources().getDimension(R.dimen.design_bottom_navigation_active_text_size),
                startColor, endColor, Shader.TileMode.CLAMP);

        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(Color.WHITE) {
            @Override
            public void updateDrawState(@NonNull TextPaint tp) {
                super.updateDrawState(tp);
                // Setting the shader after super has set white makes the gradient, not the white,
                // fill the glyphs. The gradient is clamped, so text below the given height keeps
                // the end colour.
                tp.setShader(textShader);
            }
        };

        spanString.setSpan(foregroundColorSpan, 0, spanString.length(), 0);

        menuItem.setTitle(spanString);
    }

    @Override
    public void onBackPressed() {
        // On homeFragment the activity finishes instead of letting back pop, so back from the
        // start screen leaves the app.
        if (navController.getCurrentDestination().getId() == R.id.homeFragment){
            super.finish();
        }else{
            super.onBackPressed();
        }

    }
}
