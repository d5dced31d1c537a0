package parts;

import java.util.List;

import app.model.PcIdName;
import app.model.PcPart;
import app.model.PcStringHolder;

/**
 * What the part picker shows; the presenter hands each query result to one of these.
 */
public interface PartsView {
    void updateParts(List<PcPart> parts);

    void updateBrands(List<PcIdName> brands);

    void updateCompatibility(List<PcStringHolder> compatibilityList);

    void onPartSelected(PcPart selectedPart);

    void notifyPartsChanged();

    /**
     * A whole-number ceiling, because the parameter is an int.
     */
    void updateMaxPrice(int maxPrice);
}
