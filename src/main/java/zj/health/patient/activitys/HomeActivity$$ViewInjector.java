/*
 * Wires HomeActivity's views to its fields and click methods. For each resource id, inject asks
 * the ButterKnife Finder to look the view up in source and throws IllegalStateException if it is
 * absent. It then casts the view into the matching field and, where a handler is bound, attaches a
 * listener that forwards the click to a HomeActivity method. Some ids get only a field, some only
 * a handler, and some both. reset clears the field references that inject set, so it is only
 * meaningful after a successful inject.
 */
package zj.health.patient.activitys;

import android.view.View;

import butterknife.ButterKnife;

import com.lanrelor.wlyy.R;

/**
 * Holds no state: both methods are static and work only on the HomeActivity passed in, so one
 * injector serves any number of activity instances.
 */
public class HomeActivity$$ViewInjector {
    /**
     * Binds in one pass, and the order only decides which missing view is reported first. Because
     * each lookup throws at once, a failure part-way leaves earlier fields assigned and later ones
     * untouched. source is whatever object the Finder searches, such as the activity itself or a
     * root view, so the layout must already be set on it.
     */
    public static void inject(ButterKnife.Finder finder, final HomeActivity target, Object source) {
        // One local is reused for every lookup. The listeners call methods on target instead of
        // reading this variable, so overwriting it in later blocks does not change earlier
        // bindings.
        View view;
        view = finder.findById(source, R.id.user_action_1);
        // No binding here is optional, so every listed id must exist in the layout. Removing a
        // view from the XML without removing its binding makes inject throw.
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296355' for field 'user_action_1' and method 'user_action_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast must match the view class in the layout. If a LinearLayout is changed to
        // another type in XML, this line throws ClassCastException rather than the
        // IllegalStateException above.
        target.user_action_1 = (android.widget.LinearLayout) view;
        // Setting a listener replaces any click listener the view already had, so code that sets
        // its own listener on this view before inject would lose it.
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        // target is a final parameter, so each anonymous listener captures the
                        // activity and calls its method whenever the view is clicked.
                        target.user_action_1();
                    }
                });
        view = finder.findById(source, R.id.login);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296351' for field 'login' and method 'login' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.login = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.login();
                    }
                });
        // The field name differs from the id here: id drawer_layout fills mDrawer_layout. Renaming
        // either side needs this line changed to match.
        view = finder.findById(source, R.id.drawer_layout);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296365' for field 'mDrawer_layout' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The cast needs the layout to use the support-library DrawerLayout class.
        target.mDrawer_layout = (android.support.v4.widget.DrawerLayout) view;
        view = finder.findById(source, R.id.username);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296354' for field 'username' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.username = (android.widget.TextView) view;
        // The dots are bound in the order dot2, dot1, dot3. Since each lookup is independent, the
        // order only changes which error appears when several are missing.
        view = finder.findById(source, R.id.home_header_dot_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296368' for field 'dot2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dot2 = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.home_header_dot_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296367' for field 'dot1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dot1 = (android.widget.ImageView) view;
        // The view with id user is bound both as a Button field and as the trigger for
        // target.user().
        view = finder.findById(source, R.id.user);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296348' for field 'user' and method 'user' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.user = (android.widget.Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.user();
                    }
                });
        // main_1 and main_2 are field-only bindings with no click handler, so clicks on them are
        // not routed by this injector.
        view = finder.findById(source, R.id.main_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296350' for field 'main_1' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.main_1 = (android.widget.LinearLayout) view;
        view = finder.findById(source, R.id.user_action_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296358' for field 'user_action_4' and method 'user_action_4' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.user_action_4 = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.user_action_4();
                    }
                });
        view = finder.findById(source, R.id.user_action_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296356' for field 'user_action_2' and method 'user_action_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.user_action_2 = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.user_action_2();
                    }
                });
        // user_action_out is bound only as a field, unlike user_action_1 to user_action_5, which
        // all get click handlers. user_action_5 has no field at all.
        view = finder.findById(source, R.id.user_action_out);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296360' for field 'user_action_out' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.user_action_out = (android.widget.FrameLayout) view;
        view = finder.findById(source, R.id.user_action_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296357' for field 'user_action_3' and method 'user_action_3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.user_action_3 = (android.widget.LinearLayout) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.user_action_3();
                    }
                });
        view = finder.findById(source, R.id.main_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296353' for field 'main_2' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.main_2 = (android.widget.LinearLayout) view;
        // The id register fills the field register, but its click calls user_register(). The
        // separate method register() is reached from home_item_1 further down, so the field and
        // the method of the same name belong to different views.
        view = finder.findById(source, R.id.register);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296352' for field 'register' and method 'user_register' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.register = (android.widget.ImageView) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.user_register();
                    }
                });
        view = finder.findById(source, R.id.pager);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296272' for field 'pager' was not found. If this view is optional add '@Optional' annotation.");
        }
        // The pager field requires the layout to declare this exact AutoLoopViewPager class. A
        // plain ViewPager would fail the cast.
        target.pager = (com.pelvofen.widget.loop.viewpager.AutoLoopViewPager) view;
        view = finder.findById(source, R.id.home_header_dot_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296369' for field 'dot3' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.dot3 = (android.widget.ImageView) view;
        view = finder.findById(source, R.id.login_out);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296362' for field 'login_out' and method 'login_out' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.login_out = (android.widget.Button) view;
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.login_out();
                    }
                });
        // The id home_header_text fills the field named note.
        view = finder.findById(source, R.id.home_header_text);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296366' for field 'note' was not found. If this view is optional add '@Optional' annotation.");
        }
        target.note = (android.widget.TextView) view;
        // From here on, every binding is handler-only. No field is assigned, so reset has nothing
        // to clear for these views, and their listeners stay attached for as long as the views do.
        view = finder.findById(source, R.id.more_web);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296341' for method 'more_web' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.more_web();
                    }
                });
        // The home_item ids map to differently named methods: item 1 to register, 2 to report, 3
        // to selftest, 4 to askonline, 5 to depart, 6 to navigation, 7 to article and 8 to
        // healthPedia.
        view = finder.findById(source, R.id.home_item_3);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296373' for method 'selftest' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        // selftest is the only handler that receives the clicked view. Every other
                        // handler is called with no arguments, so its HomeActivity method must
                        // take none.
                        target.selftest(v);
                    }
                });
        // Lookups are keyed by id, not by position, so home_item_5 being handled before
        // home_item_4 has no effect on behaviour.
        view = finder.findById(source, R.id.home_item_5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296376' for method 'depart' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.depart();
                    }
                });
        view = finder.findById(source, R.id.home_item_6);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296377' for method 'navigation' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.navigation();
                    }
                });
        view = finder.findById(source, R.id.home_item_4);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296375' for method 'askonline' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.askonline();
                    }
                });
        // The more_* ids (web, feedback, update, callphone) each call a HomeActivity method of the
        // same name.
        view = finder.findById(source, R.id.more_feedback);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296344' for method 'more_feedback' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.more_feedback();
                    }
                });
        view = finder.findById(source, R.id.more_update);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296343' for method 'more_update' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.more_update();
                    }
                });
        view = finder.findById(source, R.id.home_item_2);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296372' for method 'report' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.report();
                    }
                });
        // user_action_5 has a click handler but no field, unlike user_action_1 to user_action_4,
        // so HomeActivity cannot reach that view through a field set here.
        view = finder.findById(source, R.id.user_action_5);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296359' for method 'user_action_5' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.user_action_5();
                    }
                });
        // This home_item_1 handler calls the method register(), not the register field bound above
        // to the view with id register.
        view = finder.findById(source, R.id.home_item_1);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296371' for method 'register' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.register();
                    }
                });
        // The view with id other only gets a click handler forwarding to target.other().
        view = finder.findById(source, R.id.other);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296349' for method 'other' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.other();
                    }
                });
        view = finder.findById(source, R.id.home_item_8);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296380' for method 'healthPedia' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.healthPedia();
                    }
                });
        view = finder.findById(source, R.id.more_callphone);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296345' for method 'more_callphone' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.more_callphone();
                    }
                });
        view = finder.findById(source, R.id.home_item_7);
        if (view == null) {
            throw new IllegalStateException("Required view with id '2131296379' for method 'article' was not found. If this view is optional add '@Optional' annotation.");
        }
        view.setOnClickListener(
                new android.view.View.OnClickListener() {
                    @Override
                    public void onClick(
                            android.view.View v
                    ) {
                        target.article();
                    }
                });
    }

    /**
     * Nulls exactly the 18 fields that inject assigns and touches neither the handler-only views
     * nor the listeners. Any HomeActivity code that reads these fields after reset sees null.
     */
    public static void reset(HomeActivity target) {
        target.user_action_1 = null;
        target.login = null;
        target.mDrawer_layout = null;
        target.username = null;
        target.dot2 = null;
        target.dot1 = null;
        target.user = null;
        target.main_1 = null;
        target.user_action_4 = null;
        target.user_action_2 = null;
        target.user_action_out = null;
        target.user_action_3 = null;
        target.main_2 = null;
        target.register = null;
        // Clearing pager drops only the activity's reference and does not stop or detach the view
        // itself.
        target.pager = null;
        target.dot3 = null;
        target.login_out = null;
        target.note = null;
    }
}
