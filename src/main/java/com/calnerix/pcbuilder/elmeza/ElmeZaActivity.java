/*
 * Shows the saved builds of one country as a list and leaves all data work to PcBuildPresenter,
 * which answers on the main thread through showBuilds and showMessage. Country, sort key and
 * currency display are read from the private config preferences in onCreate. Each sort choice is
 * written back there, so it survives a restart. The builds list belongs to this activity and is
 * shared with the adapter, so every answer refills it in place. Menu items, row clicks and the
 * backup dialog all call the presenter with the current country and sort.
 */
package com.calnerix.pcbuilder.elmeza;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calnerix.pcbuilder.R;
import com.calnerix.pcbuilder.elmeza_add.AddElmeZaActivity;
import com.calnerix.pcbuilder.elmeza_view.ElmeZaViewActivity;
import com.calnerix.pcbuilder.root.App;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import app.model.ElmeZaWithDetails;
import app.norvedor.PartUtils;
import buildlist.PcBuildPresenter;
import butterknife.ButterKnife;

/**
 * The launcher: the saved builds of the current country as cards, in the order chosen from the
 * menu. "+" opens the editor, a card opens the build, its delete icon removes it.
 */
public class ElmeZaActivity extends AppCompatActivity implements PcBuildPresenter.BuildListView,
        RakitanListAdapter.RowClickListener {

    Toolbar toolbar;
    RecyclerView elmeZaList;
    FloatingActionButton addRakitanFab;
    TextView tvEmpty;
    ImageView imageEmptyBuild;

    PcBuildPresenter presenter;

    /**
     * The adapter keeps this same list, so it is only cleared and refilled, never replaced.
     */
    private final List<ElmeZaWithDetails> builds = new ArrayList<>();
    private RakitanListAdapter adapter;
    private SharedPreferences prefs;
    private int countryCode;
    private String sort;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_daftar_rakitan);
        ButterKnife.bind(this);
        ((App) getApplication()).getComponent().elmeZaComponent().inject(this);
        // This runs before start(), because start's callbacks call showBuilds on the attached
        // view.
        presenter.attachView(this);
        setSupportActionBar(toolbar);

        prefs = getSharedPreferences("config", MODE_PRIVATE);
        // If nothing is stored, country 1 and the dateDesc order are used.
        countryCode = prefs.getInt("country_code", 1);
        sort = prefs.getString("BUILD_SORT", "dateDesc");

        adapter = new RakitanListAdapter(builds);
        // Without a stored conversion symbol, the country's own symbol is shown. The rate stays a
        // string and defaults to "1".
        adapter.setCurrencySymbol(prefs.getString("currency_conversion_symbol",
                PartUtils.currencySymbol(countryCode)));
        adapter.setRate(prefs.getString("currency_conversion_rate", "1"));
        adapter.setRowClickListener(this);
        elmeZaList.setLayoutManager(new LinearLayoutManager(this));
        elmeZaList.setAdapter(adapter);

        // The raw catalogue stream is handed over still open, and the presenter reads it on the io
        // scheduler after clearing drafts.
        presenter.start(countryCode, sort, getResources().openRawResource(R.raw.catalogue));
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Back from the editor or the build view: the builds may have changed.
        presenter.loadBuilds(countryCode, sort);
    }

    @Override
    protected void onDestroy() {
        // Clearing the presenter's subscriptions first stops pending results from reaching this
        // activity once it is gone.
        presenter.stop();
        super.onDestroy();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.elmeza_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.sort_name_asc:
                return sortBy("nameAsc");
            case R.id.sort_name_desc:
                return sortBy("nameDesc");
            case R.id.sort_price_asc:
                return sortBy("priceAsc");
            case R.id.sort_price_desc:
                return sortBy("priceDesc");
            case R.id.sort_date_asc:
                return sortBy("dateAsc");
            case R.id.sort_date_desc:
                return sortBy("dateDesc");
            case R.id.action_backup:
                StoragePermissionHelper.requestStoragePermission(this);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * The key is stored before reloading, so the next onCreate starts in the same order. Returning
     * true marks the menu item as handled.
     */
    private boolean sortBy(String key) {
        sort = key;
        prefs.edit().putString("BUILD_SORT", key).apply();
        presenter.loadBuilds(countryCode, sort);
        return true;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        StoragePermissionHelper.onPermissionResult(this, requestCode, grantResults);
    }

    void onFabClicked() {
        // apply() updates the in-memory preferences at once, so the editor started next can read
        // create mode and an edit id of 0 even before the disk write ends.
        prefs.edit().putBoolean("CREATE_MODE", true).putInt("EDIT_ID", 0).apply();
        startActivity(new Intent(this, AddElmeZaActivity.class));
    }

    void showBackupDialog() {
        File file = backupFile();
        // Backup and restore both use the one file from backupFile(), so restore reads what the
        // last backup wrote. The neutral button has no listener and only dismisses the dialog.
        new AlertDialog.Builder(this)
                .setTitle(R.string.backup_restore)
                .setMessage(getString(R.string.backup_restore_message, file.getPath()))
                .setPositiveButton(R.string.backup, (dialog, which) -> presenter.backup(file, countryCode))
                .setNegativeButton(R.string.restore, (dialog, which) -> presenter.restore(file, countryCode, sort))
                .setNeutralButton(R.string.cancel, null)
                .show();
    }

    File backupFile() {
        // The file has a fixed name in the app's external files directory, and each backup
        // overwrites the previous one.
        return new File(getExternalFilesDir(null), "pc_builds_backup.json");
    }

    @Override
    public void onItemClick(View v, int position) {
        // A row already removed from the adapter reports NO_POSITION, and acting on it would index
        // the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        int buildId = builds.get(position).build.getBuildId();
        // The delete icon and the rest of the card share this callback and are told apart by the
        // clicked view's id.
        if (v.getId() == R.id.delete_build) {
            presenter.deleteBuild(buildId, countryCode, sort);
        } else {
            startActivity(new Intent(this, ElmeZaViewActivity.class).putExtra("elmeZaId", buildId));
        }
    }

    @Override
    public void showBuilds(List<ElmeZaWithDetails> list) {
        builds.clear();
        builds.addAll(list);
        adapter.notifyDataSetChanged();
        // One visibility value drives both the empty text and the empty image, which show only
        // when no build is left.
        int empty = builds.isEmpty() ? View.VISIBLE : View.GONE;
        tvEmpty.setVisibility(empty);
        imageEmptyBuild.setVisibility(empty);
    }

    @Override
    public void showMessage(int messageId) {
        Toast.makeText(this, messageId, Toast.LENGTH_SHORT).show();
    }
}
