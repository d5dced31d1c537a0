/*
 * Static helpers for a PC part builder's screens. They turn part records (ElmeZaDetail and PcPart,
 * which expose the same getters here) into multi-line spec text, map category ids to localized
 * names, and pick currency symbols and store base URLs. They also estimate a build's wattage and
 * order a parts list. Other helpers render a view, a RecyclerView's rows or two stacked bitmaps
 * into Bitmaps, and save a bitmap as a JPEG in the public Pictures folder before opening a share
 * chooser. Each detail formatter has two overloads with the same rules, and a change to one must
 * be made to its twin.
 */
package app.norvedor;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.calnerix.pcbuilder.R;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import androidx.collection.LruCache;

import app.model.ElmeZaDetail;
import app.model.PcPart;

/**
 * Only static members; the class keeps no instance state, and callers use it without creating
 * objects.
 */
public class PartUtils {
// ------------------------------ FIELDS ------------------------------

    public static final int[] categoryIds = {17, 12, 24, 11, 19, 3, 6, 4};

    /**
     * Table read by replaceInvalidChars: path separators, wildcard and quote characters, brackets
     * and the separators ';', '=' and ','. Adding a character here makes it disappear from every
     * sanitized file name.
     */
    public static final char[] invalidFileChars = {'\\', '/', ':', '*', '?', '\"', '<', '>', '|', '[', ']', '\'', ';', '=', ','};

    /**
     * Read by currencySymbol by position. "$" sits at both 0 and 5 and "€" fills several slots, so
     * the position, not the symbol, tells currencies apart.
     */
    public static final String[] currencySymbols = {"$", "Rp", "£", "CDN$", "€", "$", "€", "€", "€", "₹"};

// -------------------------- OTHER METHODS --------------------------

    public static boolean contains(int[] arr, int key) {
        // Linear scan that returns true on the first match. An empty array gives false. Example:
        // contains(categoryIds, 19) finds 19 at the fifth slot and returns true.
        for (int i : arr) {
            if (key == i) {
                return true;
            }
        }
        return false;
    }

    public static int countCategory(List<ElmeZaDetail> pcParts, int categoryId) {
        // Counts the parts whose category id equals categoryId; an empty list gives 0.
        // getCategoryId() is unboxed with intValue(), so every element needs a non-null id.
        int count = 0;
        for (ElmeZaDetail part : pcParts) {
            if (part.getCategoryId().intValue() == categoryId) {
                count++;
            }
        }
        return count;
    }

    /**
     * Uses the system-wide display density, not a Context's, so the result follows the device's
     * default metrics. The cast truncates: 15 dp at density 2.625 is 39.375, returned as 39.
     */
    public static int dpToPx(int dp) {
        float density = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dp * density);
    }

    /**
     * The view must already be laid out, because its current width and height size the bitmap, and
     * Bitmap.createBitmap throws when either is 0. The background (or plain white when there is
     * none) is painted first, so the view then draws over an opaque base instead of transparent
     * pixels.
     */
    public static Bitmap captureView(View v) {
        Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas c = new Canvas(b);
        Drawable bd = v.getBackground();
        if (bd != null) {
            bd.draw(c);
        } else {
            c.drawColor(Color.WHITE);
        }
        v.draw(c);
        return b;
    }

    /**
     * Builds the case summary, reading the shared getters as cooler height, radiator size, GPU
     * length, PSU length, drive bays, form factor and PCIe slot counts. Numbers are added only
     * when non-null and non-zero. Only the first entry has no leading "\n", so when the cooler
     * height is skipped the text begins with a newline. With nothing set the result is "".
     */
    public static String caseDetails(ElmeZaDetail b) {
        String details = "";
        if (b.getCoolerHeightOrCores() != null && b.getCoolerHeightOrCores() != 0) {
            details = details + "Max CPU cooler height :" + b.getCoolerHeightOrCores() + " mm";
        }
        if (b.getRadiatorSizeOrThreads() != null && b.getRadiatorSizeOrThreads() != 0) {
            details = details + "\nRadiator size : " + b.getRadiatorSizeOrThreads() + " mm";
        }
        if (b.getGpuLengthOrBoostClock() != null && b.getGpuLengthOrBoostClock() != 0) {
            details = details + "\nGPU length : " + b.getGpuLengthOrBoostClock() + " mm";
        }
        if (b.getPsuLength() != null && b.getPsuLength() != 0) {
            details = details + "\nPSU length : " + b.getPsuLength() + " mm";
        }
        if (b.getDriveBay25OrLength() != null && b.getDriveBay25OrLength() != 0) {
            // Drive bay values are counts, so unlike the lengths above they get no unit suffix.
            details = details + "\nDrive bay 2.5\" : " + b.getDriveBay25OrLength();
        }
        if (b.getDriveBay35() != null && b.getDriveBay35() != 0) {
            details = details + "\nDrive bay 3.5\" : " + b.getDriveBay35();
        }
        // Form factor is dropped when it is blank or equals the text "null" after trimming, so
        // both count as missing.
        if (b.getFormFactor() != null && !b.getFormFactor().trim().equals("") && !b.getFormFactor().trim().equals("null")) {
            details = details + "\nForm factor : " + b.getFormFactor();
        }
        // For a case the full and half slot getters hold PCIe slot counts; gpuDetails reads the
        // same getters as clock speeds.
        if (b.getFullSlotsOrMemoryClock() != null && b.getFullSlotsOrMemoryClock() != 0) {
            details = details + "\nFull Slot PCIe : " + b.getFullSlotsOrMemoryClock();
        }
        if (b.getHalfSlotsOrCoreClock() != null && b.getHalfSlotsOrCoreClock() != 0) {
            details = details + "\nHalf Slot PCIe : " + b.getHalfSlotsOrCoreClock();
        }
        return details;
    }

    /**
     * This version produces the same case summary from a PcPart. Keep it in step with the
     * ElmeZaDetail version.
     */
    public static String caseDetails(PcPart b) {
        String details = "";
        if (b.getCoolerHeightOrCores() != null && b.getCoolerHeightOrCores() != 0) {
            details = details + "Max CPU cooler height :" + b.getCoolerHeightOrCores() + " mm";
        }
        if (b.getRadiatorSizeOrThreads() != null && b.getRadiatorSizeOrThreads() != 0) {
            details = details + "\nRadiator size : " + b.getRadiatorSizeOrThreads() + " mm";
        }
        if (b.getGpuLengthOrBoostClock() != null && b.getGpuLengthOrBoostClock() != 0) {
            details = details + "\nGPU length : " + b.getGpuLengthOrBoostClock() + " mm";
        }
        if (b.getPsuLength() != null && b.getPsuLength() != 0) {
            details = details + "\nPSU length : " + b.getPsuLength() + " mm";
        }
        if (b.getDriveBay25OrLength() != null && b.getDriveBay25OrLength() != 0) {
            details = details + "\nDrive bay 2.5\" : " + b.getDriveBay25OrLength();
        }
        if (b.getDriveBay35() != null && b.getDriveBay35() != 0) {
            details = details + "\nDrive bay 3.5\" : " + b.getDriveBay35();
        }
        // Same blank and "null" rule for the form factor as the ElmeZaDetail overload, so both
        // produce the same text for the same values.
        if (b.getFormFactor() != null && !b.getFormFactor().trim().equals("") && !b.getFormFactor().trim().equals("null")) {
            details = details + "\nForm factor : " + b.getFormFactor();
        }
        if (b.getFullSlotsOrMemoryClock() != null && b.getFullSlotsOrMemoryClock() != 0) {
            details = details + "\nFull Slot PCIe : " + b.getFullSlotsOrMemoryClock();
        }
        if (b.getHalfSlotsOrCoreClock() != null && b.getHalfSlotsOrCoreClock() != 0) {
            details = details + "\nHalf Slot PCIe : " + b.getHalfSlotsOrCoreClock();
        }
        return details;
    }

    /**
     * Display name of a category
     */
    public static String categoryName(Integer categoryId, Context context) {
        // categoryId is unboxed for the switch. Every id in categoryIds has its own case; an id
        // without a case, for example 10, falls to category_other. Id 100 gives custom_part.
        String category;
        switch (categoryId) {
            case 17:
                category = context.getString(R.string.category_processor);
                break;
            case 4:
                category = context.getString(R.string.category_cooler);
                break;

            case 12:
                category = context.getString(R.string.category_motherboard);
                break;
            case 11:
                category = context.getString(R.string.category_memory);
                break;
            case 6:
                category = context.getString(R.string.category_storage);
                break;
            case 24:
                category = context.getString(R.string.category_gpu);
                break;
            case 3:
                category = context.getString(R.string.category_case);
                break;
            case 19:
                category = context.getString(R.string.category_psu);
                break;
            case 37:
                category = context.getString(R.string.case_fans);
                break;
            case 38:
                category = context.getString(R.string.cooler_accessories);
                break;
            case 33:
                category = context.getString(R.string.category_os);
                break;

            case 9:
                category = context.getString(R.string.category_monitor);
                break;

            case 36:
                category = context.getString(R.string.mouse);
                break;
            case 8:
                category = context.getString(R.string.category_keyboard);
                break;
            case 7:
                category = context.getString(R.string.category_speaker);
                break;

            case 25:
                category = context.getString(R.string.category_soundcard);
                break;
            case 26:
                category = context.getString(R.string.category_capturecard);
                break;
            case 5:
                category = context.getString(R.string.network);
                break;

            case 31:
                category = context.getString(R.string.category_pc);
                break;
            case 32:
                category = context.getString(R.string.category_laptop);
                break;
            case 29:
                category = context.getString(R.string.category_chair);
                break;
            case 35:
                category = context.getString(R.string.gaming_desk);
                break;
            case 30:
                category = context.getString(R.string.category_gamepad);
                break;
            case 28:
                category = context.getString(R.string.category_monitor_acc);
                break;
            case 34:
                category = context.getString(R.string.rgb_strip);
                break;
            case 27:
                category = context.getString(R.string.category_adapter);
                break;
            case 100:
                category = context.getString(R.string.custom_part);
                break;
            default:
                category = context.getString(R.string.category_other);
                break;
        }
        return category;
    }

    /**
     * Returns the chipset code found in a board's model name for one of three socket families. It
     * returns "" when socket is null, names none of the families, or no listed code appears in the
     * model. Both strings are compared upper-cased, and the first matching branch wins. Example:
     * socket "am4" with model "Strix b550-F" returns "B550". When the socket matches a family,
     * model must be non-null.
     */
    public static String socketChipset(String socket, String model) {

        String chipset = "";
        if (socket != null) {
            if (socket.toUpperCase().contains("AM4")) {

                // AM4 codes are tested in this fixed order, and the first one contained in the
                // upper-cased model is returned.
                if (model.toUpperCase().contains("X570")) {
                    chipset = "X570";
                } else if (model.toUpperCase().contains("X470")) {
                    chipset = "X470";
                } else if (model.toUpperCase().contains("X370")) {
                    chipset = "X370";
                } else if (model.toUpperCase().contains("B450")) {
                    chipset = "B450";
                } else if (model.toUpperCase().contains("B350")) {
                    chipset = "B350";
                } else if (model.toUpperCase().contains("A320")) {
                    chipset = "A320";
                } else if (model.toUpperCase().contains("B550")) {
                    chipset = "B550";
                } else if (model.toUpperCase().contains("A520")) {
                    chipset = "A520";
                }
            } else if (socket.toUpperCase().contains("1200")) {
                if (model.toUpperCase().contains("B460")) {
                    chipset = "B460";
                } else if (model.toUpperCase().contains("H410")) {
                    chipset = "H410";
                }
            } else if (socket.toUpperCase().contains("1151")) {
                if (model.toUpperCase().contains("H110")) {
                    chipset = "H110";
                } else if (model.toUpperCase().contains("B150")) {
                    chipset = "B150";
                } else if (model.toUpperCase().contains("Q150")) {
                    chipset = "Q150";
                } else if (model.toUpperCase().contains("Q170")) {
                    chipset = "Q170";
                } else if (model.toUpperCase().contains("Z170")) {
                    chipset = "Z170";
                } else if (model.toUpperCase().contains("H170")) {
                    chipset = "H170";
                } else if (model.toUpperCase().contains("B250")) {
                    chipset = "B250";
                } else if (model.toUpperCase().contains("Q250")) {
                    chipset = "Q250";
                } else if (model.toUpperCase().contains("H270")) {
                    chipset = "H270";
                } else if (model.toUpperCase().contains("Q270")) {
                    chipset = "Q270";
                } else if (model.toUpperCase().contains("Z270")) {
                    chipset = "Z270";
                } else if (model.toUpperCase().contains("Z370")) {
                    chipset = "Z370";
                } else if (model.toUpperCase().contains("H310")) {
                    chipset = "H310";
                } else if (model.toUpperCase().contains("B360")) {
                    chipset = "B360";
                } else if (model.toUpperCase().contains("B365")) {
                    chipset = "B365";
                } else if (model.toUpperCase().contains("H370")) {
                    chipset = "H370";
                } else if (model.toUpperCase().contains("Q370")) {
                    chipset = "Q370";
                } else if (model.toUpperCase().contains("Z390")) {
                    chipset = "Z390";
                } else if (model.toUpperCase().contains("C246")) {
                    chipset = "C246";
                }
            }

        }
        return chipset;
    }

    /**
     * Cooler summary: socket, RPM, noise level, height and radiator size. Text fields are skipped
     * when null, blank or "null" after trimming; numbers are skipped when null or 0. The socket
     * line ends with "\n" and the RPM line also starts with one, so those two entries are
     * separated by an empty line.
     */
    public static String coolerDetails(ElmeZaDetail b) {
        String details = "";
        if (b.getSocketOrPowerCable() != null
                && !b.getSocketOrPowerCable().trim().equals("")
                && !b.getSocketOrPowerCable().trim().equals("null")) {
            details = details + "Socket :" + b.getSocketOrPowerCable() + "\n";
        }

        if (b.getRpmOrMemory() != null
                && !b.getRpmOrMemory().trim().equals("")
                && !b.getRpmOrMemory().trim().equals("null")) {
            details = details + "\nRPM : " + b.getRpmOrMemory() + " rpm";
        }
        if (b.getNoiseLevel() != null
                && !b.getNoiseLevel().trim().equals("")
                && !b.getNoiseLevel().trim().equals("null")) {
            details = details + "\nNoise Level : " + b.getNoiseLevel() + " db";
        }
        // Height and radiator size come from the same getters that caseDetails and cpuDetails read
        // with other meanings; here they carry millimetres.
        if (b.getCoolerHeightOrCores() != null && b.getCoolerHeightOrCores() != 0) {
            details = details + "\nCooler Height : " + b.getCoolerHeightOrCores() + " mm";
        }
        if (b.getRadiatorSizeOrThreads() != null && b.getRadiatorSizeOrThreads() != 0) {
            details = details + "\nRadiator size : " + b.getRadiatorSizeOrThreads() + " mm";
        }
        return details;
    }

    /**
     * This version produces the same cooler summary from a PcPart and must stay in step with the
     * ElmeZaDetail version.
     */
    public static String coolerDetails(PcPart b) {
        String details = "";
        if (b.getSocketOrPowerCable() != null
                && !b.getSocketOrPowerCable().trim().equals("")
                && !b.getSocketOrPowerCable().trim().equals("null")) {
            // Same trailing "\n" as the ElmeZaDetail overload, so both show the same empty line
            // after the socket.
            details = details + "Socket :" + b.getSocketOrPowerCable() + "\n";
        }

        if (b.getRpmOrMemory() != null
                && !b.getRpmOrMemory().trim().equals("")
                && !b.getRpmOrMemory().trim().equals("null")) {
            details = details + "\nRPM : " + b.getRpmOrMemory() + " rpm";
        }
        if (b.getNoiseLevel() != null
                && !b.getNoiseLevel().trim().equals("")
                && !b.getNoiseLevel().trim().equals("null")) {
            details = details + "\nNoise Level : " + b.getNoiseLevel() + " db";
        }
        if (b.getCoolerHeightOrCores() != null && b.getCoolerHeightOrCores() != 0) {
            details = details + "\nCooler Height : " + b.getCoolerHeightOrCores() + " mm";
        }
        if (b.getRadiatorSizeOrThreads() != null && b.getRadiatorSizeOrThreads() != 0) {
            details = details + "\nRadiator size : " + b.getRadiatorSizeOrThreads() + " mm";
        }
        return details;
    }

    /**
     * CPU summary, reading the shared getters as socket, memory, cores, threads, base and boost
     * clock, cache, process, generation and TDP. Skip rules match coolerDetails, and only the
     * socket line has no leading "\n".
     */
    public static String cpuDetails(ElmeZaDetail b) {
        String details = "";
        if (b.getSocketOrPowerCable() != null
                && !b.getSocketOrPowerCable().trim().equals("")
                && !b.getSocketOrPowerCable().trim().equals("null")) {
            details = details + "Socket :" + b.getSocketOrPowerCable();
        }

        if (b.getRpmOrMemory() != null
                && !b.getRpmOrMemory().trim().equals("")
                && !b.getRpmOrMemory().trim().equals("null")) {
            details = details + "\nMemory : " + b.getRpmOrMemory();
        }
        // getCoolerHeightOrCores holds the core count for a processor and getRadiatorSizeOrThreads
        // the thread count.
        if (b.getCoolerHeightOrCores() != null && b.getCoolerHeightOrCores() != 0) {
            details = details + "\nCore : " + b.getCoolerHeightOrCores();
        }
        if (b.getRadiatorSizeOrThreads() != null && b.getRadiatorSizeOrThreads() != 0) {
            details = details + "\nThread : " + b.getRadiatorSizeOrThreads();
        }

        // Clocks get "Ghz" with no space, so a base clock of 3.6 prints as "Base clock : 3.6Ghz".
        if (b.getBaseClockOrSlotWidth() != null && b.getBaseClockOrSlotWidth() != 0) {
            details = details + "\nBase clock : " + b.getBaseClockOrSlotWidth() + "Ghz";
        }
        if (b.getBoostClockOrMemorySize() != null && b.getBoostClockOrMemorySize() != 0) {
            details = details + "\nBoost clock : " + b.getBoostClockOrMemorySize() + "Ghz";
        }

        // Cache, process and generation are printed exactly as stored, with no unit added.
        if (b.getCache() != null
                && !b.getCache().trim().equals("")
                && !b.getCache().trim().equals("null")) {
            details = details + "\nCache : " + b.getCache();
        }
        if (b.getManufacturing() != null
                && !b.getManufacturing().trim().equals("")
                && !b.getManufacturing().trim().equals("null")) {
            details = details + "\nManufacturing : " + b.getManufacturing();
        }
        if (b.getGeneration() != null
                && !b.getGeneration().trim().equals("")
                && !b.getGeneration().trim().equals("null")) {
            details = details + "\nGeneration : " + b.getGeneration();
        }
        // TDP is the last entry and has no trailing newline, which matches the other entries here.
        if (b.getTdp() != null && b.getTdp() != 0) {
            details = details + "\nTDP : " + b.getTdp() + " watt";
        }
        return details;
    }

    /**
     * This version produces the same CPU summary from a PcPart and must stay in step with the
     * ElmeZaDetail version.
     */
    public static String cpuDetails(PcPart b) {
        String details = "";
        if (b.getSocketOrPowerCable() != null
                && !b.getSocketOrPowerCable().trim().equals("")
                && !b.getSocketOrPowerCable().trim().equals("null")) {
            details = details + "Socket :" + b.getSocketOrPowerCable();
        }

        if (b.getRpmOrMemory() != null
                && !b.getRpmOrMemory().trim().equals("")
                && !b.getRpmOrMemory().trim().equals("null")) {
            details = details + "\nMemory : " + b.getRpmOrMemory();
        }
        if (b.getCoolerHeightOrCores() != null && b.getCoolerHeightOrCores() != 0) {
            details = details + "\nCore : " + b.getCoolerHeightOrCores();
        }
        if (b.getRadiatorSizeOrThreads() != null && b.getRadiatorSizeOrThreads() != 0) {
            details = details + "\nThread : " + b.getRadiatorSizeOrThreads();
        }

        if (b.getBaseClockOrSlotWidth() != null && b.getBaseClockOrSlotWidth() != 0) {
            details = details + "\nBase clock : " + b.getBaseClockOrSlotWidth() + "Ghz";
        }
        if (b.getBoostClockOrMemorySize() != null && b.getBoostClockOrMemorySize() != 0) {
            details = details + "\nBoost clock : " + b.getBoostClockOrMemorySize() + "Ghz";
        }

        if (b.getCache() != null
                && !b.getCache().trim().equals("")
                && !b.getCache().trim().equals("null")) {
            details = details + "\nCache : " + b.getCache();
        }
        if (b.getManufacturing() != null
                && !b.getManufacturing().trim().equals("")
                && !b.getManufacturing().trim().equals("null")) {
            details = details + "\nManufacturing : " + b.getManufacturing();
        }
        if (b.getGeneration() != null
                && !b.getGeneration().trim().equals("")
                && !b.getGeneration().trim().equals("null")) {
            details = details + "\nGeneration : " + b.getGeneration();
        }
        if (b.getTdp() != null && b.getTdp() != 0) {
            details = details + "\nTDP : " + b.getTdp() + " watt";
        }
        return details;
    }

    /**
     * Currency symbol for the given currency index
     */
    public static String currencySymbol(int i) {
        // Index 1 is read from slot 0, and every other index from its own slot. So 0 and 1 both
        // give "$", 2 gives "£" and 9 gives "₹". Indexes below 0 or above 9 throw
        // ArrayIndexOutOfBoundsException.
        String s;

        if (i == 1) {
            s = currencySymbols[i - 1];
        } else {
            s = currencySymbols[i];
        }

        return s;
    }

    /**
     * GPU summary. Unlike the CPU and case versions, each entry ends with "\n" instead of starting
     * with one. Memory size is rounded with Math.round and followed by getRpmOrMemory()'s text:
     * 7.9 and "GDDR6" give "Memory : 8GB GDDR6". When memory size is missing, the text opens with
     * "Details not available " and the next entry continues on that same line.
     */
    public static String gpuDetails(ElmeZaDetail b) {
        String details = "";
        if (b.getBoostClockOrMemorySize() != null && b.getBoostClockOrMemorySize() != 0) {
            details = details + "Memory : " + Math.round(b.getBoostClockOrMemorySize()) + "GB " + b.getRpmOrMemory() + "\n";
        } else {
            details = details + "Details not available ";
        }
        // Memory, core and boost clocks come from getters that caseDetails reads as slot counts
        // and GPU length. They are printed with "Mhz" and no space.
        if (b.getFullSlotsOrMemoryClock() != null && b.getFullSlotsOrMemoryClock() != 0) {
            details = details + "Memory clock : " + b.getFullSlotsOrMemoryClock() + "Mhz\n";
        }
        if (b.getHalfSlotsOrCoreClock() != null && b.getHalfSlotsOrCoreClock() != 0) {
            details = details + "Core clock : " + b.getHalfSlotsOrCoreClock() + "Mhz\n";
        }
        if (b.getGpuLengthOrBoostClock() != null && b.getGpuLengthOrBoostClock() != 0) {
            details = details + "Boost clock : " + b.getGpuLengthOrBoostClock() + "Mhz\n";
        }
        if (b.getTdp() != null && b.getTdp() != 0) {
            details = details + "TDP : " + b.getTdp() + "Watt\n";
        }
        if (b.getDriveBay25OrLength() != null && b.getDriveBay25OrLength() != 0) {
            details = details + "Length : " + b.getDriveBay25OrLength() + " mm\n";
        }
        // Math.round rounds halves up, so a slot width of 2.5 prints as "3 Slot".
        if (b.getBaseClockOrSlotWidth() != null && b.getBaseClockOrSlotWidth() != 0) {
            details = details + "Slot Width : " + Math.round(b.getBaseClockOrSlotWidth()) + " Slot\n";
        }
        // This check compares the raw text without trimming, unlike the string checks in the other
        // summaries. The power cable is the final entry and adds no trailing newline.
        if (b.getSocketOrPowerCable() != null
                && !b.getSocketOrPowerCable().equals("")
                && !b.getSocketOrPowerCable().equals("null")) {
            details = details + "Power Cable : " + b.getSocketOrPowerCable();
        }
        return details;
    }

    /**
     * This version produces the same GPU summary from a PcPart and must stay in step with the
     * ElmeZaDetail version.
     */
    public static String gpuDetails(PcPart b) {
        String details = "";
        if (b.getBoostClockOrMemorySize() != null && b.getBoostClockOrMemorySize() != 0) {
            // Same rounding, "Details not available " fallback and newline placement as the
            // ElmeZaDetail overload.
            details = details + "Memory : " + Math.round(b.getBoostClockOrMemorySize()) + "GB " + b.getRpmOrMemory() + "\n";
        } else {
            details = details + "Details not available ";
        }
        if (b.getFullSlotsOrMemoryClock() != null && b.getFullSlotsOrMemoryClock() != 0) {
            details = details + "Memory clock : " + b.getFullSlotsOrMemoryClock() + "Mhz\n";
        }
        if (b.getHalfSlotsOrCoreClock() != null && b.getHalfSlotsOrCoreClock() != 0) {
            details = details + "Core clock : " + b.getHalfSlotsOrCoreClock() + "Mhz\n";
        }
        if (b.getGpuLengthOrBoostClock() != null && b.getGpuLengthOrBoostClock() != 0) {
            details = details + "Boost clock : " + b.getGpuLengthOrBoostClock() + "Mhz\n";
        }
        if (b.getTdp() != null && b.getTdp() != 0) {
            details = details + "TDP : " + b.getTdp() + "Watt\n";
        }
        if (b.getDriveBay25OrLength() != null && b.getDriveBay25OrLength() != 0) {
            details = details + "Length : " + b.getDriveBay25OrLength() + " mm\n";
        }
        if (b.getBaseClockOrSlotWidth() != null && b.getBaseClockOrSlotWidth() != 0) {
            details = details + "Slot Width : " + Math.round(b.getBaseClockOrSlotWidth()) + " Slot\n";
        }
        if (b.getSocketOrPowerCable() != null
                && !b.getSocketOrPowerCable().equals("")
                && !b.getSocketOrPowerCable().equals("null")) {
            details = details + "Power Cable : " + b.getSocketOrPowerCable();
        }
        return details;
    }

    /**
     * Amazon product base url for the given store index
     */
    public static String amazonUrl(int i) {
        // Maps a store index to an Amazon base URL that ends in "/dp/". Index 1, and any index
        // outside 2 to 9, gives the .com address.
        String url;
        if (i == 2) {
            url = "https://www.amazon.co.uk/dp/";
        } else if (i == 1) {
            url = "https://www.amazon.com/dp/";
        } else if (i == 3) {
            url = "https://www.amazon.ca/dp/";
        } else if (i == 4) {
            url = "https://www.amazon.it/dp/";
        } else if (i == 5) {
            url = "https://www.amazon.com.au/dp/";
        } else if (i == 6) {
            url = "https://www.amazon.fr/dp/";
        } else if (i == 7) {
            url = "https://www.amazon.de/dp/";
        } else if (i == 8) {
            url = "https://www.amazon.es/dp/";
        } else if (i == 9) {
            url = "https://www.amazon.in/dp/";
        } else {
            url = "https://www.amazon.com/dp/";
        }
        return url;
    }

    /**
     * Renders every row with a usable name into one tall bitmap, as if the whole list were
     * expanded. The first pass builds and binds a fresh view holder per row, measures it at the
     * RecyclerView's width, grabs its drawing cache and sums the heights. The second pass stacks
     * the cached bitmaps top to bottom. Returns null when there is no adapter. pcParts is read by
     * adapter position, so it must hold at least getItemCount() entries in the adapter's order.
     */
    public static Bitmap captureRecyclerView(RecyclerView view, List<ElmeZaDetail> pcParts) {
        Bitmap bigBitmap = null;
        RecyclerView.Adapter adapter = view.getAdapter();
        if (adapter != null) {
            int size = adapter.getItemCount();
            int height = 0;
            Paint paint = new Paint();
            // Max heap in kilobytes; an eighth of it bounds the cache. Example: a 256 MB limit is
            // 262144 KB, giving a bound of 32768.
            final int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);
            final int cacheSize = maxMemory / 8;
            LruCache<String, Bitmap> bitmapCache = new LruCache<>(cacheSize);
            int i = 0;
            for (; i < size; i++) {
                // Rows whose name is null, empty or "null" are neither measured nor drawn.
                if (pcParts.get(i).getName() != null
                        && !pcParts.get(i).getName().equals("")
                        && !pcParts.get(i).getName().equals("null")) {
                    // A new holder per position, not the visible children, so rows scrolled off
                    // screen are captured too.
                    RecyclerView.ViewHolder holder = adapter.createViewHolder(view, adapter.getItemViewType(i));
                    adapter.bindViewHolder(holder, i);
                    // EXACTLY at the list width makes each row full width; UNSPECIFIED lets it
                    // report its natural height.
                    holder.itemView.measure(
                            View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                    holder.itemView.layout(0, 0, holder.itemView.getMeasuredWidth(), holder.itemView.getMeasuredHeight());
                    holder.itemView.setDrawingCacheEnabled(true);
                    holder.itemView.buildDrawingCache();
                    Bitmap drawingCache = holder.itemView.getDrawingCache();
                    if (drawingCache != null) {
                        bitmapCache.put(String.valueOf(i), drawingCache);
                    }
                    // The height is added even when no drawing cache came back, so the final
                    // bitmap can be taller than the rows drawn. The grey_card fill covers the
                    // space left below them.
                    height += holder.itemView.getMeasuredHeight();
                }
            }
            Log.d("butt", "getScreenshotFromRecyclerView: height:" + height);

            // The RecyclerView itself is measured the same way, so that getMeasuredWidth gives the
            // output width.
            view.measure(
                    View.MeasureSpec.makeMeasureSpec(view.getWidth(), View.MeasureSpec.EXACTLY),
                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
            bigBitmap = Bitmap.createBitmap(
                    view.getMeasuredWidth(),
                    height,
                    Bitmap.Config.ARGB_8888);
            Canvas bigCanvas = new Canvas(bigBitmap);
            // Fills the whole canvas first so gaps and any unused bottom strip show the card
            // colour instead of transparency.
            bigCanvas.drawColor(ContextCompat.getColor(view.getContext(), R.color.grey_card));
            int iHeight = 0;
            // Iterate through all the bitmaps
            for (i = 0; i < size; i++) {
                // Uses the same name filter as the first pass, so the keys looked up here are the
                // ones stored there.
                if (pcParts.get(i).getName() != null
                        && !pcParts.get(i).getName().equals("")
                        && !pcParts.get(i).getName().equals("null")) {

                    Bitmap bmp = bitmapCache.get(String.valueOf(i));
                    // A row that gave no drawing cache (zero height, or too large) is skipped.
                    if (bmp == null)
                        continue;
                    // iHeight grows by each drawn row, so the next row starts right below it. Once
                    // drawn, the pixels are on bigBitmap and the row bitmap is recycled.
                    bigCanvas.drawBitmap(bmp, 0f, iHeight, paint);
                    iHeight += bmp.getHeight();


                    // Clean up
                    bmp.recycle();
                }
            }
        }
        return bigBitmap;
    }

    /**
     * Estimates the total wattage of the parts, or "N/A" when a processor,
     * video card or memory has no power data
     */
    public static String estimateWattage(List<ElmeZaDetail> parts) {
        // Sums a rough wattage over all parts, each term multiplied by getCount(). Storage (6)
        // adds 10 per unit when the name contains "ssd" and 20 otherwise. A motherboard (12) with
        // no TDP adds 70, and sound and capture cards (25, 26) add 10 each. Coolers (4) add
        // nothing for paste-like names, 20 for liquid ones and 10 for the rest. Any part with a
        // TDP then adds TDP × count. Example: a 65 W processor, a motherboard without TDP, two
        // SSDs and an air cooler give 65 + 70 + 20 + 10 = 165, returned as "165W".
        long totalWattage = 0;
        boolean naValue = false;
        for (ElmeZaDetail part : parts) {
            String name = part.getName();
            // Unboxes the id, so every part must carry a category.
            int category = part.getCategoryId();
            if (name != null) {
                if (category == 6) {
                    if (name.toLowerCase().contains("ssd")) {
                        totalWattage += (10 * part.getCount());
                    } else {
                        totalWattage += (20 * part.getCount());
                    }
                }
            }
            // The 70 W default applies only to motherboards with a real name and a null or zero
            // TDP; a motherboard with a TDP is counted by the TDP rule below.
            if (name != null && !name.equals("") &&
                    !name.equals("null")) {
                if (category == 12) {
                    if (part.getTdp() == null || part.getTdp() == 0) {
                        totalWattage += (70 * part.getCount());
                    }
                }
            }

            if (name != null) {
                if (category == 25
                        || category == 26) {
                    totalWattage += (10 * part.getCount());
                }
            }

            if (name != null) {
                // Names are matched as lower-case substrings, so "Liquid Freezer" counts as
                // liquid. Paste-like words are tested first, so a name containing both "grease"
                // and "water" adds nothing.
                if (category == 4) {
                    // thermal paste and similar accessories add nothing
                    if (name.toLowerCase().contains("grams") ||
                            name.toLowerCase().contains("compuesto") ||
                            name.toLowerCase().contains("grease")) {
                    } else if (name.toLowerCase().contains("water") ||
                            name.toLowerCase().contains("liquid") ||
                            name.toLowerCase().contains("líquid") ||
                            name.toLowerCase().contains("wasser") ||
                            name.toLowerCase().contains("acqua")) {
                        totalWattage += (20 * part.getCount());
                    } else {
                        totalWattage += (10 * part.getCount());
                    }
                }
            }
            if (part.getTdp() != null) {
                // Cast to long before multiplying, so TDP × count is computed in 64 bits. This
                // applies to every category, on top of any fixed amount above.
                totalWattage += ((long) part.getTdp() * part.getCount());
                Log.d("butt", "getWattage: " + part.getCategoryId() + " " + part.getTdp());
            }
            // Processors, video cards and memory (17, 24, 11) need either a wattage text other
            // than null or "0", or a non-zero TDP. If any named one has neither, the result is
            // "N/A" whatever the total. The wattage text is compared only with exactly "0".
            if (name != null && !name.equals("") && !name.equals("null")) {
                if (category == 17) {
                    if (part.getWattage() == null || part.getWattage().equals("0")) {
                        if (part.getTdp() == null || part.getTdp() == 0) {
                            naValue = true;
                        }
                    }
                } else if (category == 24) {
                    if (part.getWattage() == null || part.getWattage().equals("0")) {
                        if (part.getTdp() == null || part.getTdp() == 0) {
                            naValue = true;
                        }
                    }
                } else if (category == 11) {
                    if (part.getWattage() == null || part.getWattage().equals("0")) {
                        if (part.getTdp() == null || part.getTdp() == 0) {
                            naValue = true;
                        }
                    }
                }
            }

        }
        if (naValue) {
            // show Not Available
            return "N/A";
        } else {
            // Total followed by "W" with no space, for example "165W".
            return totalWattage + "W";
        }

    }

    /**
     * Reads the active network through NetworkInfo. Returns true while a connection is still being
     * set up as well as once it is up, and false when there is no active network.
     */
    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnectedOrConnecting();
    }

    /**
     * Check user have pro or not
     */
    public static boolean isProVersion(SharedPreferences mPrefs, Context context) {
        // Reads the "pro_version" preference; a missing key counts as false.
        boolean result = mPrefs.getBoolean("pro_version", false);
        return result;
    }

    /**
     * Draws the top bitmap at the origin and the bottom one right under it, at y equal to the top
     * height. The result is as wide as the wider input. Example: 100×50 over 80×30 gives 100×80,
     * with a 20-pixel strip right of the bottom image left unpainted.
     */
    public static Bitmap stackBitmaps(Bitmap topBitmap, Bitmap bottomBitmap) {
        int height = topBitmap.getHeight() + bottomBitmap.getHeight();
        int width = topBitmap.getWidth() > bottomBitmap.getWidth() ? topBitmap.getWidth() : bottomBitmap.getWidth();
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        canvas.drawBitmap(topBitmap, 0, 0, null);
        canvas.drawBitmap(bottomBitmap, 0, topBitmap.getHeight(), null);
        return result;
    }

    /**
     * Replaces every character listed in invalidFileChars with '_'. Example: "My Build: v2/final"
     * becomes "My Build_ v2_final"; spaces and letters stay.
     */
    public static String sanitizeFileName(String _inFileNm) {
        String cleanName = _inFileNm;

        cleanName = replaceInvalidChars(cleanName, '_');

        return cleanName;
    }

    public static String replaceInvalidChars(
            final String filename,
            final char replacement) {

        String cleanFileName = filename;

        // One pass per listed character. String.replace swaps every occurrence at once, so each
        // character needs at most one call.
        for (int i = 0; i < invalidFileChars.length; i++) {

            /* only make the character substitution if the character
                occurs in the string */
            if (-1 != cleanFileName.indexOf(invalidFileChars[i])) {

                cleanFileName = cleanFileName.replace(
                        invalidFileChars[i], replacement);

            }

        }

        return cleanFileName;
    }

    /**
     * Writes the bitmap as a JPEG at quality 95 to the public Pictures directory. It then asks the
     * media scanner to index the file and opens a share chooser from the scan callback. The name
     * is "_" plus twelve digits from year to minute, so saves within the same minute share a name
     * and FileOutputStream replaces the earlier file. If the file can't be opened, the error is
     * only logged and nothing is scanned or shared.
     */
    public static void saveBitmapToGallery(Bitmap mBitmap, Context context, String title) {
        String storeLocation = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES).toString();

        SimpleDateFormat formatter = new SimpleDateFormat("_yyyyMMddHHmm");
        Date now = new Date();
        String fileName = formatter.format(now);
        File file = new File(storeLocation, fileName + ".jpg");
        Log.d("saveImage", "File to save: " + file.getAbsolutePath());
        OutputStream out = null;
        try {
            out = new FileOutputStream(file);
        } catch (FileNotFoundException e) {
            Log.d("saveImage", "Couldn't open file: " + e.getMessage());
        }
        if (out != null) {
            // compress writes the encoded image into the stream. A failure while flushing or
            // closing is only printed, and the scan still runs afterwards.
            mBitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            try {
                out.flush();
                out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The share intent is built inside the callback because the content URI of the saved
            // file is delivered there. The listener captures context to start the chooser.
            MediaScannerConnection.scanFile(context,
                    new String[]{file.toString()}, null,
                    new MediaScannerConnection.OnScanCompletedListener() {

                        public void onScanCompleted(String path, Uri uri) {
                            // When Scan Completed
                            Log.i("ExternalStorage", "Scanned " + path + ":");
                            Log.i("ExternalStorage", "-> uri=" + uri);

                            Intent share = new Intent();
                            share.setAction(Intent.ACTION_SEND);
                            // The image travels as EXTRA_STREAM with type image/jpeg, so the
                            // chooser offers apps that accept a JPEG.
                            share.putExtra(Intent.EXTRA_STREAM, uri);
                            share.setType("image/jpeg");
                            context.startActivity(Intent.createChooser(share, "send to"));
                        }
                    });
        }
    }

    /**
     * Builds a display order in two steps. First it takes, for each of eight main categories in
     * the fixed order (processor, cooler, motherboard, GPU, memory, storage, PSU, case as named by
     * categoryName), the first item of that category after sorting. Then it appends all remaining
     * items in sorted order. Collections.sort reorders the caller's list in place by
     * ElmeZaDetail's natural ordering. Example: sorted [CPU A, CPU B, GPU C] gives [CPU A, GPU C,
     * CPU B]. An empty list gives an empty list.
     */
    public static List<ElmeZaDetail> sortByCategory(List<ElmeZaDetail> items) {
        List<ElmeZaDetail> sorted = new ArrayList<>();

        List categoryList = Arrays.asList(17, 4, 12, 24, 11, 6, 19, 3);
        Collections.sort(items);
        for (int i = 0; i < categoryList.size(); i++) {
            int category = (int) categoryList.get(i);
            for (ElmeZaDetail item : items) {
                // The break means only one item per category moves to the front; any others keep
                // their sorted place in the second loop.
                if (item.getCategoryId() == category) {
                    sorted.add(sorted.size(), item);
                    break;
                }

            }
        }

        for (ElmeZaDetail item : items) {
            // Items are matched as objects, not by id: rows not yet saved all have id 0, and each
            // is still appended once.
            if (!sorted.contains(item)) {
                sorted.add(sorted.size(), item);
            }
        }
        return sorted;
    }
}
