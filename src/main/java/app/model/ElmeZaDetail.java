/*
 * Holds one build-detail row in memory, with many accessor names sharing a smaller set of fields.
 * The DAO adapters bind columns through particular getters, so the field behind a getter decides
 * which column a value reaches. For example, getListPrice reads the Long updatedAt field, which is
 * bound to the price column. syncPartDetails fills an instance from a PcPart through its setters,
 * and updateDetails writes it back using the id that getId returns. Fields that no adapter getter
 * reads stay in memory only.
 */
package app.model;

/**
 * Snapshot of one part inside a build, with the part's specification copied onto the row so it can
 * be read without the parts table.
 * Each pc_build_dtl column has one field here; the accessors that the DAOs and the screens call under
 * other names for that column read and write the same field.
 */
public class ElmeZaDetail implements Comparable<ElmeZaDetail> {
	private String supportedFormFactors;
	private Integer categoryId;
	private Integer subCategoryId;
	/**
	 * The detail's own country, which findDetails filters on and syncPartDetails overwrites. It is
	 * distinct from countryId.
	 */
	private Integer country;
	private String storageType;
	private String fanSize;
	private String pcieVersion;
	/**
	 * Backs both getTdp and getWatt, so the watt column carries whatever setTdp, setWatt or
	 * setPsuWattage stored last.
	 */
	private Integer tdp;
	private Integer wattage;
	private String series;
	private String socket;
	private String chipset;
	private String formFactor;
	private Integer capacity;
	private String memorySpeed;
	private Integer memorySlots;
	private Integer maxMemory;
	private Integer gpuLength;
	/**
	 * Float behind getPrice, bound to the base_clock column rather than to price.
	 */
	private Float price;
	/**
	 * Float behind getWeight, bound to boost_clock.
	 */
	private Float weight;
	private String memoryType;
	private String color;
	private String imageUrl;
	private String caseMaxGpuLength;
	private Integer coolerHeight;
	private String productUrl;
	private String description;
	private Integer refreshRate;
	private String storageInterface;
	private String caseType;
	private String coolerType;
	private String efficiencyRating;
	private String modularity;
	private String panelType;
	private String resolution;
	private String gpuChipset;
	/**
	 * The detail's row id, behind getId and setId. 0 means not yet inserted, and compareTo orders
	 * by it.
	 */
	private int sortOrder = 0;
	private String architecture;
	/**
	 * The owning build's id. getElmeZaId, getBuildId and getBuildRef all read it.
	 */
	private Integer elmeZaId;
	private Integer vram;
	private String baseClock;
	private String partName;
	private String boostClock;
	private String brand;
	private String cache;
	private Integer compatibilityStatus;
	private Integer selectedOption;
	private Integer coreCount;
	private String cpuName;
	private String modelName;
	private Integer threadCount;
	private String supportedSockets;
	/**
	 * Long behind getListPrice and setListPrice, bound to the price column. Because it starts at
	 * 0L, an unset list price binds 0.
	 */
	private Long updatedAt = 0L;
	private Integer lastVersion = 0;
	private String partId;
	/**
	 * Holds the category id: the constructor, getCategoryId and setCategoryId all use this field.
	 */
	private Integer countryId;
	private String partType;
	/**
	 * Written to and read from the detail table's brand column.
	 */
	private Integer relevanceNo;
	/**
	 * Behind getWeightValue and setWeightValue, so it carries the weight column.
	 */
	private Integer rating;
	private Integer prevPrice;
	private Integer priceDiff;
	private Integer cinebench;
	private String memoryChannel;
	private Integer pcieRev;
	private Integer pcieLanes;
	private String moboSataSlot;
	private String moboM2Slot;
	private Integer moboExpansionSlot;
	private String moboLanSpeed;
	private String ramTiming;
	private String storageSize;
	private String psuPcieConnector;
	private String psuSataPwrConnector;
	private String caseMaterial;
	private String caseSidePanel;
	private String case25Bay;
	private String case35Bay;
	private Integer caseExpansionSlot;
	private String caseFanOption;
	private String caseMaxCpuCoolerHeight;
	private String stockType;
	/**
	 * Backs the quantity column. qty below is a separate field with its own column.
	 */
	private Integer quantity;
	private Integer qty;
	/**
	 * This detail's own total, bound to the detail table's total_price column.
	 */
	private Integer totalPrice;
	private Integer createdAt;
	/**
	 * Integer behind the updatedAt column, separate from the Long updatedAt field.
	 */
	private Integer updatedAtValue;

	/**
	 * Only the part id, type, category and relevance are set here; the copied specification is
	 * filled later by syncPartDetails.
	 */
	public ElmeZaDetail(String partId, String partType, Integer categoryId, Integer relevanceNo) {
		this.partId = partId;
		// The categoryId argument is stored in countryId, the field getCategoryId reads.
		this.countryId = categoryId;
		this.partType = partType;
		this.relevanceNo = relevanceNo;
	}

	public String getSupportedFormFactors() {
		return supportedFormFactors;
	}

	/**
	 * Writes moboExpansionSlot, the field bound to mobo_expansion_slot. A GPU length copied by
	 * syncPartDetails therefore ends up in that column.
	 */
	public void setGpuLength(Integer moboExpansionSlot) {
		this.moboExpansionSlot = moboExpansionSlot;
	}

	public String getColor() {
		return color;
	}

	public void setTdp(Integer tdp) {
		this.tdp = tdp;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	/**
	 * Sets the country field that findDetails filters on; countryId is separate.
	 */
	public void setCountry(Integer country) {
		this.country = country;
	}

	public String getSeries() {
		return series;
	}

	public void setCompatibilityStatus(Integer compatibilityStatus) {
		this.compatibilityStatus = compatibilityStatus;
	}

	public String getFanSize() {
		return fanSize;
	}

	/**
	 * Writes threadCount and so replaces what setThreadCount stored. syncPartDetails calls both
	 * with the part's threadCount, so the value is the same.
	 */
	public void setRadiatorSize(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public Integer getRefreshRate() {
		return refreshRate;
	}

	public void setPcieVersion(String pcieVersion) {
		this.pcieVersion = pcieVersion;
	}

	public String getStorageInterface() {
		return storageInterface;
	}

	public void setMemoryType(String memoryType) {
		this.memoryType = memoryType;
	}

	public String getDescription() {
		return description;
	}

	public void setSupportedFormFactors(String supportedFormFactors) {
		this.supportedFormFactors = supportedFormFactors;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getChipset() {
		return chipset;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getBrand() {
		return brand;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getPartId() {
		return partId;
	}

	public void setFanSize(String fanSize) {
		this.fanSize = fanSize;
	}

	public String getPartName() {
		return partName;
	}

	public void setRefreshRate(Integer refreshRate) {
		this.refreshRate = refreshRate;
	}

	public void setStorageInterface(String storageInterface) {
		this.storageInterface = storageInterface;
	}

	public Integer getElmeZaId() {
		return elmeZaId;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public Integer getCoolerHeight() {
		return coolerHeight;
	}

	public void setProductUrl(String productUrl) {
		this.productUrl = productUrl;
	}

	public String getCaseMaxGpuLength() {
		return caseMaxGpuLength;
	}

	public void setChipset(String chipset) {
		this.chipset = chipset;
	}

	public String getMemorySpeed() {
		return memorySpeed;
	}

	/**
	 * Sets brand. No adapter reads getBrand; the brand column is bound from relevanceNo instead.
	 */
	public void setBrand(String brand) {
		this.brand = brand;
	}

	/**
	 * Returns the Long updatedAt field, the value bound to the price column.
	 */
	public Long getListPrice() {
		return updatedAt;
	}

	public void setPartId(String partId) {
		this.partId = partId;
	}

	public Integer getMaxMemory() {
		return maxMemory;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public String getFormFactor() {
		return formFactor;
	}

	public String getEfficiencyRating() {
		return efficiencyRating;
	}

	public void setElmeZaId(Integer elmeZaId) {
		this.elmeZaId = elmeZaId;
	}

	public String getModularity() {
		return modularity;
	}

	public void setCoolerHeight(Integer coolerHeight) {
		this.coolerHeight = coolerHeight;
	}

	/**
	 * Reads countryId, which holds the category set by the constructor or setCategoryId.
	 */
	public Integer getCategoryId() {
		return countryId;
	}

	public void setCaseMaxGpuLength(String caseMaxGpuLength) {
		this.caseMaxGpuLength = caseMaxGpuLength;
	}

	public Integer getLastVersion() {
		return lastVersion;
	}

	public void setMemorySpeed(String memorySpeed) {
		this.memorySpeed = memorySpeed;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setMaxMemory(Integer maxMemory) {
		this.maxMemory = maxMemory;
	}

	public String getStorageType() {
		return storageType;
	}

	public void setFormFactor(String formFactor) {
		this.formFactor = formFactor;
	}

	public String getSupportedSockets() {
		return supportedSockets;
	}

	public void setEfficiencyRating(String efficiencyRating) {
		this.efficiencyRating = efficiencyRating;
	}

	@Override
	public int compareTo(ElmeZaDetail other) {
		// A smaller id sorts first; an equal id compares as equal.
		if (sortOrder < other.getId()) {
			return -1;
		}
		// Returns 1 when this id is larger. For ids 3 and 7, 3 against 7 gives -1 and 7 against 3
		// gives 1. No subtraction is involved, so large ids cannot overflow.
		return sortOrder == other.getId() ? 0 : 1;
	}

	public String getCoolerType() {
		return coolerType;
	}

	public void setModularity(String modularity) {
		this.modularity = modularity;
	}

	public Float getPrice() {
		return price;
	}

	public Integer getCoreCount() {
		return coreCount;
	}

	/**
	 * Writes countryId, the field getCategoryId reads.
	 */
	public void setCategoryId(Integer categoryId) {
		this.countryId = categoryId;
	}

	public Float getWeight() {
		return weight;
	}

	public String getModelName() {
		return modelName;
	}

	public void setLastVersion(Integer lastVersion) {
		this.lastVersion = lastVersion;
	}

	public Integer getRelevanceNo() {
		return relevanceNo;
	}

	public Integer getWattage() {
		return wattage;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public String getCpuName() {
		return cpuName;
	}

	public Integer getSubCategoryId() {
		return subCategoryId;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getGpuChipset() {
		return gpuChipset;
	}

	public Integer getSelectedOption() {
		return selectedOption;
	}

	public void setStorageType(String storageType) {
		this.storageType = storageType;
	}

	public String getArchitecture() {
		return architecture;
	}

	public Integer getMemorySlots() {
		return memorySlots;
	}

	public void setSupportedSockets(String supportedSockets) {
		this.supportedSockets = supportedSockets;
	}

	public Integer getVram() {
		return vram;
	}

	public Integer getThreadCount() {
		return threadCount;
	}

	public void setCoolerType(String coolerType) {
		this.coolerType = coolerType;
	}

	public String getBaseClock() {
		return baseClock;
	}

	/**
	 * Sets the Float bound to base_clock. setCpuBase and setPartPrice write the same field.
	 */
	public void setPrice(Float price) {
		this.price = price;
	}

	public void setCoreCount(Integer coreCount) {
		this.coreCount = coreCount;
	}

	public String getPanelType() {
		return panelType;
	}

	/**
	 * Sets the Float bound to boost_clock.
	 */
	public void setWeight(Float weight) {
		this.weight = weight;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	public String getCache() {
		return cache;
	}

	public void setRelevanceNo(Integer relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	public void setWattage(Integer wattage) {
		this.wattage = wattage;
	}

	public String getBoostClock() {
		return boostClock;
	}

	public void setCpuName(String cpuName) {
		this.cpuName = cpuName;
	}

	public void setSubCategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public String getResolution() {
		return resolution;
	}

	public void setGpuChipset(String gpuChipset) {
		this.gpuChipset = gpuChipset;
	}

	public void setSelectedOption(Integer selectedOption) {
		this.selectedOption = selectedOption;
	}

	public void setArchitecture(String architecture) {
		this.architecture = architecture;
	}

	public void setMemorySlots(Integer memorySlots) {
		this.memorySlots = memorySlots;
	}

	public String getPartType() {
		return partType;
	}

	public void setVram(Integer vram) {
		this.vram = vram;
	}

	public void setThreadCount(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public String getSocket() {
		return socket;
	}

	public void setBaseClock(String baseClock) {
		this.baseClock = baseClock;
	}

	/**
	 * Returns moboExpansionSlot, the same value as getMoboExpansionSlot and getDriveBay25OrLength.
	 */
	public Integer getGpuLength() {
		return moboExpansionSlot;
	}

	public void setPanelType(String panelType) {
		this.panelType = panelType;
	}

	public Integer getTdp() {
		return tdp;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	public Integer getCountry() {
		return country;
	}

	public void setBoostClock(String boostClock) {
		this.boostClock = boostClock;
	}

	public Integer getCompatibilityStatus() {
		return compatibilityStatus;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	/**
	 * Returns threadCount, the same field as getThreadCount and getThread.
	 */
	public Integer getRadiatorSize() {
		return threadCount;
	}

	public String getPcieVersion() {
		return pcieVersion;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public String getMemoryType() {
		return memoryType;
	}

	public void setSocket(String socket) {
		this.socket = socket;
	}

	/**
	 * Writes partId, like setPartId.
	 */
	public void setPartCode(String partId) {
		this.partId = partId;
	}

	public String getName() {
		return partName;
	}

	public String getProductName() {
		return partName;
	}

	/**
	 * Returns description, the value bound to the partDetails column.
	 */
	public String getPartDetails() {
		return description;
	}

	public void setPartDetails(String description) {
		this.description = description;
	}

	public String getDetails() {
		return description;
	}

	public void setDisplayName(String description) {
		this.description = description;
	}

	/**
	 * Returns cpuName, bound to brand_description; setMotherboardName writes the same field.
	 */
	public String getBrandDescription() {
		return cpuName;
	}

	public void setBrandDescription(String cpuName) {
		this.cpuName = cpuName;
	}

	public void setMotherboardName(String cpuName) {
		this.cpuName = cpuName;
	}

	/**
	 * Returns modelName, bound to subcategory_description; setCoolerName and setStoreName write it
	 * too.
	 */
	public String getSubcategoryDescription() {
		return modelName;
	}

	public void setSubcategoryDescription(String modelName) {
		this.modelName = modelName;
	}

	public void setCoolerName(String modelName) {
		this.modelName = modelName;
	}

	public void setStoreName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * Writes the Long updatedAt field that carries the price column.
	 */
	public void setListPrice(Long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public Integer getRating() {
		return rating;
	}

	public void setRating(Integer rating) {
		this.rating = rating;
	}

	/**
	 * Returns rating, the value bound to the weight column.
	 */
	public Integer getWeightValue() {
		return rating;
	}

	public void setWeightValue(Integer rating) {
		this.rating = rating;
	}

	/**
	 * Returns coreCount, bound to the core column; getHeight and getCoolerHeightOrCores read the
	 * same field.
	 */
	public Integer getCore() {
		return coreCount;
	}

	public void setCore(Integer coreCount) {
		this.coreCount = coreCount;
	}

	public void setCpuCores(Integer coreCount) {
		this.coreCount = coreCount;
	}

	public Integer getCoolerHeightOrCores() {
		return coreCount;
	}

	public Integer getHeight() {
		return coreCount;
	}

	/**
	 * Returns threadCount, bound to the thread column.
	 */
	public Integer getThread() {
		return threadCount;
	}

	public void setThread(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public void setCpuThreads(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public Integer getRadiatorSizeOrThreads() {
		return threadCount;
	}

	public Integer getGpuRadiator() {
		return threadCount;
	}

	public void setRamSpeed(String memorySpeed) {
		this.memorySpeed = memorySpeed;
	}

	public void setSpeed(String memorySpeed) {
		this.memorySpeed = memorySpeed;
	}

	/**
	 * Writes chipset, not socket.
	 */
	public void setCpuSocket(String chipset) {
		this.chipset = chipset;
	}

	/**
	 * Returns modularity, bound to the modular column; getNoiseLevel reads the same field.
	 */
	public String getModular() {
		return modularity;
	}

	public void setModular(String modularity) {
		this.modularity = modularity;
	}

	public String getNoiseLevel() {
		return modularity;
	}

	/**
	 * Returns efficiencyRating, bound to psu_cert; setPsuName and setEfficiency also write it.
	 */
	public String getPsuCert() {
		return efficiencyRating;
	}

	public void setPsuCert(String efficiencyRating) {
		this.efficiencyRating = efficiencyRating;
	}

	public void setPsuName(String efficiencyRating) {
		this.efficiencyRating = efficiencyRating;
	}

	public void setEfficiency(String efficiencyRating) {
		this.efficiencyRating = efficiencyRating;
	}

	/**
	 * Returns memorySlots, bound to ram_slot; setWarranty and setRamCount write the same field.
	 */
	public Integer getRamSlot() {
		return memorySlots;
	}

	public void setRamSlot(Integer memorySlots) {
		this.memorySlots = memorySlots;
	}

	public void setRamCount(Integer memorySlots) {
		this.memorySlots = memorySlots;
	}

	public Integer getFullSlotsOrMemoryClock() {
		return memorySlots;
	}

	public Integer getStickCount() {
		return memorySlots;
	}

	public void setWarranty(Integer memorySlots) {
		this.memorySlots = memorySlots;
	}

	public Integer getPrevPrice() {
		return prevPrice;
	}

	public void setPrevPrice(Integer prevPrice) {
		this.prevPrice = prevPrice;
	}

	/**
	 * Writes prevPrice, so it changes the value bound to prev_price.
	 */
	public void setCpuId(Integer prevPrice) {
		this.prevPrice = prevPrice;
	}

	public void setSyncTime(Integer prevPrice) {
		this.prevPrice = prevPrice;
	}

	/**
	 * Returns tdp, the value bound to the watt column.
	 */
	public Integer getWatt() {
		return tdp;
	}

	public void setWatt(Integer tdp) {
		this.tdp = tdp;
	}

	public void setPsuWattage(Integer tdp) {
		this.tdp = tdp;
	}

	public Integer getPriceDiff() {
		return priceDiff;
	}

	public void setPriceDiff(Integer priceDiff) {
		this.priceDiff = priceDiff;
	}

	public Integer getUsedPrice() {
		return priceDiff;
	}

	public void setDiscount(Integer priceDiff) {
		this.priceDiff = priceDiff;
	}

	public void setStatusFlag(Integer priceDiff) {
		this.priceDiff = priceDiff;
	}

	public Integer getCinebench() {
		return cinebench;
	}

	public void setCinebench(Integer cinebench) {
		this.cinebench = cinebench;
	}

	public void setCpuScore(Integer cinebench) {
		this.cinebench = cinebench;
	}

	public Integer getHalfSlotsOrCoreClock() {
		return cinebench;
	}

	public void setCpuBase(Float price) {
		this.price = price;
	}

	public Float getBaseClockOrSlotWidth() {
		return price;
	}

	public void setPartPrice(Float price) {
		this.price = price;
	}

	public Float getBoostClockOrMemorySize() {
		return weight;
	}

	/**
	 * Returns cache, bound to l3_cache; setCpuBoost and setCacheSize write it too.
	 */
	public String getL3Cache() {
		return cache;
	}

	public void setL3Cache(String cache) {
		this.cache = cache;
	}

	public void setCpuBoost(String cache) {
		this.cache = cache;
	}

	public void setCacheSize(String cache) {
		this.cache = cache;
	}

	/**
	 * Returns architecture, bound to the manufacturing column; setFanName also writes it.
	 */
	public String getManufacturing() {
		return architecture;
	}

	public void setManufacturing(String architecture) {
		this.architecture = architecture;
	}

	public void setFanName(String architecture) {
		this.architecture = architecture;
	}

	public String getMemoryChannel() {
		return memoryChannel;
	}

	public void setMemoryChannel(String memoryChannel) {
		this.memoryChannel = memoryChannel;
	}

	public void setGpuMemory(String memoryChannel) {
		this.memoryChannel = memoryChannel;
	}

	public Integer getPcieRev() {
		return pcieRev;
	}

	public void setPcieRev(Integer pcieRev) {
		this.pcieRev = pcieRev;
	}

	public Integer getPsuLength() {
		return pcieRev;
	}

	public Integer getMaxPsuLength() {
		return pcieRev;
	}

	public Integer getPcieLanes() {
		return pcieLanes;
	}

	public void setPcieLanes(Integer pcieLanes) {
		this.pcieLanes = pcieLanes;
	}

	public void setCpuTdp(Integer pcieLanes) {
		this.pcieLanes = pcieLanes;
	}

	public Integer getGpuLengthOrBoostClock() {
		return pcieLanes;
	}

	public Integer getMaxGpuLength() {
		return pcieLanes;
	}

	public String getMoboSataSlot() {
		return moboSataSlot;
	}

	public void setMoboSataSlot(String moboSataSlot) {
		this.moboSataSlot = moboSataSlot;
	}

	public void setMotherboardSocket(String moboSataSlot) {
		this.moboSataSlot = moboSataSlot;
	}

	public String getMoboM2Slot() {
		return moboM2Slot;
	}

	public void setMoboM2Slot(String moboM2Slot) {
		this.moboM2Slot = moboM2Slot;
	}

	public Integer getMoboExpansionSlot() {
		return moboExpansionSlot;
	}

	public void setMoboExpansionSlot(Integer moboExpansionSlot) {
		this.moboExpansionSlot = moboExpansionSlot;
	}

	public void setGpuBoost(Integer moboExpansionSlot) {
		this.moboExpansionSlot = moboExpansionSlot;
	}

	public Integer getDriveBay25OrLength() {
		return moboExpansionSlot;
	}

	public void setLength(Integer moboExpansionSlot) {
		this.moboExpansionSlot = moboExpansionSlot;
	}

	public String getMoboLanSpeed() {
		return moboLanSpeed;
	}

	public void setMoboLanSpeed(String moboLanSpeed) {
		this.moboLanSpeed = moboLanSpeed;
	}

	public void setGpuClock(String moboLanSpeed) {
		this.moboLanSpeed = moboLanSpeed;
	}

	public void setReadSpeed(String moboLanSpeed) {
		this.moboLanSpeed = moboLanSpeed;
	}

	public String getRamTiming() {
		return ramTiming;
	}

	public void setRamTiming(String ramTiming) {
		this.ramTiming = ramTiming;
	}

	public void setRamType(String ramTiming) {
		this.ramTiming = ramTiming;
	}

	public void setLatency(String ramTiming) {
		this.ramTiming = ramTiming;
	}

	public String getStorageSize() {
		return storageSize;
	}

	public void setStorageSize(String storageSize) {
		this.storageSize = storageSize;
	}

	public void setRamSize(String storageSize) {
		this.storageSize = storageSize;
	}

	public void setMemorySize(String storageSize) {
		this.storageSize = storageSize;
	}

	public String getPsuPcieConnector() {
		return psuPcieConnector;
	}

	public void setPsuPcieConnector(String psuPcieConnector) {
		this.psuPcieConnector = psuPcieConnector;
	}

	public void setGpuPower(String psuPcieConnector) {
		this.psuPcieConnector = psuPcieConnector;
	}

	public void setWriteSpeed(String psuPcieConnector) {
		this.psuPcieConnector = psuPcieConnector;
	}

	public String getPsuSataPwrConnector() {
		return psuSataPwrConnector;
	}

	public void setPsuSataPwrConnector(String psuSataPwrConnector) {
		this.psuSataPwrConnector = psuSataPwrConnector;
	}

	public String getCaseMaterial() {
		return caseMaterial;
	}

	public void setCaseMaterial(String caseMaterial) {
		this.caseMaterial = caseMaterial;
	}

	public void setNote(String caseMaterial) {
		this.caseMaterial = caseMaterial;
	}

	public String getCaseSidePanel() {
		return caseSidePanel;
	}

	public void setCaseSidePanel(String caseSidePanel) {
		this.caseSidePanel = caseSidePanel;
	}

	public void setCoolingSize(String caseSidePanel) {
		this.caseSidePanel = caseSidePanel;
	}

	public String getCase25Bay() {
		return case25Bay;
	}

	public void setCase25Bay(String case25Bay) {
		this.case25Bay = case25Bay;
	}

	public void setGpuWidth(String case25Bay) {
		this.case25Bay = case25Bay;
	}

	public void setWidth(String case25Bay) {
		this.case25Bay = case25Bay;
	}

	public String getCase35Bay() {
		return case35Bay;
	}

	public void setCase35Bay(String case35Bay) {
		this.case35Bay = case35Bay;
	}

	public void setGpuHeight(String case35Bay) {
		this.case35Bay = case35Bay;
	}

	public void setDepth(String case35Bay) {
		this.case35Bay = case35Bay;
	}

	public Integer getCaseExpansionSlot() {
		return caseExpansionSlot;
	}

	public void setCaseExpansionSlot(Integer caseExpansionSlot) {
		this.caseExpansionSlot = caseExpansionSlot;
	}

	public void setGpuCount(Integer caseExpansionSlot) {
		this.caseExpansionSlot = caseExpansionSlot;
	}

	public Integer getDriveBay35() {
		return caseExpansionSlot;
	}

	public Integer getExpansionSlots() {
		return caseExpansionSlot;
	}

	public Integer getLowProfileSlots() {
		return caseExpansionSlot;
	}

	public String getCaseFanOption() {
		return caseFanOption;
	}

	public void setCaseFanOption(String caseFanOption) {
		this.caseFanOption = caseFanOption;
	}

	public void setFanCount(String caseFanOption) {
		this.caseFanOption = caseFanOption;
	}

	public void setCaseDepth(String caseMaxGpuLength) {
		this.caseMaxGpuLength = caseMaxGpuLength;
	}

	public String getAffiliateTag() {
		return caseMaxGpuLength;
	}

	public void setStoreLink(String caseMaxGpuLength) {
		this.caseMaxGpuLength = caseMaxGpuLength;
	}

	public String getCaseMaxCpuCoolerHeight() {
		return caseMaxCpuCoolerHeight;
	}

	public void setCaseMaxCpuCoolerHeight(String caseMaxCpuCoolerHeight) {
		this.caseMaxCpuCoolerHeight = caseMaxCpuCoolerHeight;
	}

	public void setCoolingType(String caseMaxCpuCoolerHeight) {
		this.caseMaxCpuCoolerHeight = caseMaxCpuCoolerHeight;
	}

	public String getStockType() {
		return stockType;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	public void setStorageName(String stockType) {
		this.stockType = stockType;
	}

	public String getStatus() {
		return stockType;
	}

	public void setStatus(String stockType) {
		this.stockType = stockType;
	}

	public String getSource() {
		return stockType;
	}

	public String getAmazonFlag() {
		return stockType;
	}

	public String getCustomFlag() {
		return stockType;
	}

	public void setAvailability(String stockType) {
		this.stockType = stockType;
	}

	/**
	 * Returns imageUrl, bound to link_toped; setImgUrl writes the same field.
	 */
	public String getLinkToped() {
		return imageUrl;
	}

	public void setLinkToped(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImageIds() {
		return imageUrl;
	}

	public String getImgUrl() {
		return imageUrl;
	}

	public void setImgUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getImages() {
		return imageUrl;
	}

	public String getImageUrls() {
		return imageUrl;
	}

	public String getSocketOrPowerCable() {
		return socket;
	}

	public void setSku(String socket) {
		this.socket = socket;
	}

	public String getRpmOrMemory() {
		return memoryType;
	}

	public void setMemoryBus(String memoryType) {
		this.memoryType = memoryType;
	}

	public void setCaseSize(String formFactor) {
		this.formFactor = formFactor;
	}

	public void setInterface(String formFactor) {
		this.formFactor = formFactor;
	}

	/**
	 * Returns series, bound to the generation column; setCpuClock writes it too.
	 */
	public String getGeneration() {
		return series;
	}

	public void setGeneration(String series) {
		this.series = series;
	}

	public void setCpuClock(String series) {
		this.series = series;
	}

	public String getCodename() {
		return series;
	}

	/**
	 * Sets sortOrder. A value of 0 makes the next insert assign a new row id.
	 */
	public void setId(int sortOrder) {
		this.sortOrder = sortOrder;
	}

	public int getId() {
		return sortOrder;
	}

	public Integer getBuildRef() {
		return elmeZaId;
	}

	public void setBuildRef(Integer elmeZaId) {
		this.elmeZaId = elmeZaId;
	}

	/**
	 * Returns elmeZaId; both detail adapters bind the elmeZaId column through this getter.
	 */
	public Integer getBuildId() {
		return elmeZaId;
	}

	public String getTitle() {
		return partName;
	}

	/**
	 * Writes relevanceNo, the value bound to the brand column.
	 */
	public void setCaseName(Integer relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	public Integer getSubcategoryId() {
		return subCategoryId;
	}

	public void setSubcategoryId(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	/**
	 * Returns subCategoryId, bound to the subcategory column.
	 */
	public Integer getSubcategory() {
		return subCategoryId;
	}

	public void setSubcategory(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public void setGpuBrand(Integer subCategoryId) {
		this.subCategoryId = subCategoryId;
	}

	public Integer getQuantityRaw() {
		return quantity;
	}

	/**
	 * Returns quantity, the value the adapters bind to the quantity column.
	 */
	public Integer getQuantityInt() {
		return quantity;
	}

	public void setQuantity(Integer quantity) {
		this.quantity = quantity;
	}

	public void setStock(Integer quantity) {
		this.quantity = quantity;
	}

	/**
	 * Writes qty, not quantity.
	 */
	public void setMemoryCount(Integer quantity) {
		this.qty = quantity;
	}

	public Integer getQty() {
		return qty;
	}

	public void setQty(Integer qty) {
		this.qty = qty;
	}

	/**
	 * The qty column as a count; an empty slot, whose qty is null, counts 0.
	 */
	public Integer getCount() {
		return qty == null ? 0 : qty;
	}

	public void setCount(Integer qty) {
		this.qty = qty;
	}

	public void setAmount(Integer qty) {
		this.qty = qty;
	}

	public void setDraftFlag(Integer qty) {
		this.qty = qty;
	}

	/**
	 * Integer total bound to the detail's total_price column, separate from the build's total.
	 */
	public Integer getTotalPrice() {
		return totalPrice;
	}

	public void setTotalPrice(Integer totalPrice) {
		this.totalPrice = totalPrice;
	}

	public Integer getCreatedAt() {
		return createdAt;
	}

	public Integer getCreatedAtValue() {
		return createdAt;
	}

	public void setCreatedAt(Integer createdAt) {
		this.createdAt = createdAt;
	}

	/**
	 * Read by the adapters for the updatedAt column.
	 */
	public Integer getUpdatedAtValue() {
		return updatedAtValue;
	}

	public void setUpdatedAtValue(Integer updatedAtValue) {
		this.updatedAtValue = updatedAtValue;
	}
}
