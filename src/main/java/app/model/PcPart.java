/*
 * Holds one pc_parts row as findPart reads it, and is the source syncPartDetails copies onto a
 * build detail. Many accessor names share one field, so the field behind a getter decides what it
 * returns. For example, getCount, getFavorite and getFlagFav all return relevanceNo. For most
 * copied values, the getter used in syncPartDetails and the detail setter it feeds use fields of
 * the same name on both classes.
 */
package app.model;

/**
 * Catalogue entry for a single part; its specification fields mirror ElmeZaDetail and are copied
 * onto it by syncPartDetails.
 * Each pc_parts column has one field here; the accessors that the DAOs and the screens call under
 * other names for that column read and write the same field.
 */
public class PcPart {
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
	private String architecture;
	private Integer vram;
	private String baseClock;
	private String boostClock;
	private String cache;
	private String supportedSockets;
	private String supportedFormFactors;
	private String storageType;
	private String fanSize;
	private String pcieVersion;
	/**
	 * stock, rating and popularity have no matching field on ElmeZaDetail and are not copied.
	 */
	private Integer stock;
	/**
	 * Behind getRating and getWeightValue; findPart fills it from the weight column.
	 */
	private Integer rating;
	private String partName;
	private String brand;
	/**
	 * Filled from the relevanceNo column by findPart; syncPartDetails sets the column to 0 for
	 * parts in fav_parts. getCount, getFavorite and getFlagFav all return it.
	 */
	private Integer relevanceNo;
	private Integer coreCount;
	private String cpuName;
	private String modelName;
	/**
	 * Long behind getListPrice and setListPrice, filled from the price column.
	 */
	private Long updatedAt;
	private Integer threadCount;
	private Integer popularity;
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
	 * Float that findPart fills from base_clock; syncPartDetails copies it to the detail's price
	 * field.
	 */
	private Float price;
	/**
	 * Float that findPart fills from boost_clock.
	 */
	private Float weight;
	private String partId;
	private String partType;
	/**
	 * Holds the category: set by the constructor's category argument and by setCategory, and read
	 * by getCategory.
	 */
	private Integer countryId;
	private Integer prevPrice;
	private Integer priceDiff;
	private Integer cinebench;
	private String memoryChannel;
	private Integer pcieRev;
	private Integer pcieLanes;
	private String moboSataSlot;
	private String moboM2Slot;
	/**
	 * Shared by getMoboExpansionSlot, getGpuLength, getGpuBoost, getLength and
	 * getX16SlotsOrLength.
	 */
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
	 * Filled from the brand column through setBrandId.
	 */
	private Integer brandId;
	private Integer subcategoryId;
	/**
	 * Primitive ints, so unset values read as 0 rather than null.
	 */
	private int createdAt;
	private int updatedTime;

	/**
	 * Only id, type and category are set here; every other field stays null or 0 until a setter
	 * runs.
	 */
	public PcPart(String partId, String partType, Integer category) {
		this.partId = partId;
		this.partType = partType;
		// The category argument goes into countryId, the field getCategory returns.
		this.countryId = category;
	}

	public Integer getRefreshRate() {
		return refreshRate;
	}

	public void setImageUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getStorageInterface() {
		return storageInterface;
	}

	public void setSeries(String series) {
		this.series = series;
	}

	public String getDescription() {
		return description;
	}

	public void setFanSize(String fanSize) {
		this.fanSize = fanSize;
	}

	public String getProductUrl() {
		return productUrl;
	}

	public void setRefreshRate(Integer refreshRate) {
		this.refreshRate = refreshRate;
	}

	public String getChipset() {
		return chipset;
	}

	public void setStorageInterface(String storageInterface) {
		this.storageInterface = storageInterface;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public String getPartId() {
		return partId;
	}

	public void setProductUrl(String productUrl) {
		this.productUrl = productUrl;
	}

	public String getPartName() {
		return partName;
	}

	public void setChipset(String chipset) {
		this.chipset = chipset;
	}

	public Integer getCoolerHeight() {
		return coolerHeight;
	}

	public String getCaseMaxGpuLength() {
		return caseMaxGpuLength;
	}

	public void setPartId(String partId) {
		this.partId = partId;
	}

	public String getMemorySpeed() {
		return memorySpeed;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public void setCoolerHeight(Integer coolerHeight) {
		this.coolerHeight = coolerHeight;
	}

	public Integer getMaxMemory() {
		return maxMemory;
	}

	public void setCaseMaxGpuLength(String caseMaxGpuLength) {
		this.caseMaxGpuLength = caseMaxGpuLength;
	}

	public String getFormFactor() {
		return formFactor;
	}

	public void setMemorySpeed(String memorySpeed) {
		this.memorySpeed = memorySpeed;
	}

	public String getEfficiencyRating() {
		return efficiencyRating;
	}

	/**
	 * Writes the Long updatedAt field that findPart fills from the price column.
	 */
	public void setListPrice(Long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getModularity() {
		return modularity;
	}

	public void setMaxMemory(Integer maxMemory) {
		this.maxMemory = maxMemory;
	}

	/**
	 * Returns popularity, which findPart does not set, so it stays null unless setPopularity runs.
	 */
	public Integer getPopularity() {
		return popularity;
	}

	public void setFormFactor(String formFactor) {
		this.formFactor = formFactor;
	}

	public Integer getCapacity() {
		return capacity;
	}

	public void setEfficiencyRating(String efficiencyRating) {
		this.efficiencyRating = efficiencyRating;
	}

	public String getCaseType() {
		return caseType;
	}

	public void setModularity(String modularity) {
		this.modularity = modularity;
	}

	/**
	 * Returns stock; getQuantity, getRatingCount and getMemoryCount read the same field.
	 */
	public Integer getStock() {
		return stock;
	}

	public void setPopularity(Integer popularity) {
		this.popularity = popularity;
	}

	public String getStorageType() {
		return storageType;
	}

	public void setCapacity(Integer capacity) {
		this.capacity = capacity;
	}

	public String getSupportedSockets() {
		return supportedSockets;
	}

	public void setCaseType(String caseType) {
		this.caseType = caseType;
	}

	public String getCoolerType() {
		return coolerType;
	}

	public void setStock(Integer stock) {
		this.stock = stock;
	}

	public Integer getCoreCount() {
		return coreCount;
	}

	public void setStorageType(String storageType) {
		this.storageType = storageType;
	}

	public String getModelName() {
		return modelName;
	}

	public void setSupportedSockets(String supportedSockets) {
		this.supportedSockets = supportedSockets;
	}

	public Integer getWattage() {
		return wattage;
	}

	public void setCoolerType(String coolerType) {
		this.coolerType = coolerType;
	}

	public Float getPrice() {
		return price;
	}

	/**
	 * Returns stock, not a separate count.
	 */
	public Integer getRatingCount() {
		return stock;
	}

	public void setCoreCount(Integer coreCount) {
		this.coreCount = coreCount;
	}

	public Float getWeight() {
		return weight;
	}

	public Integer getMemorySlots() {
		return memorySlots;
	}

	public void setModelName(String modelName) {
		this.modelName = modelName;
	}

	/**
	 * syncPartDetails copies this value to the detail, where it is written to the brand column.
	 */
	public Integer getRelevanceNo() {
		return relevanceNo;
	}

	public Integer getThreadCount() {
		return threadCount;
	}

	public void setWattage(Integer wattage) {
		this.wattage = wattage;
	}

	public String getCpuName() {
		return cpuName;
	}

	public void setPrice(Float price) {
		this.price = price;
	}

	public void setRatingCount(Integer stock) {
		this.stock = stock;
	}

	public String getGpuChipset() {
		return gpuChipset;
	}

	public void setWeight(Float weight) {
		this.weight = weight;
	}

	public void setMemorySlots(Integer memorySlots) {
		this.memorySlots = memorySlots;
	}

	public String getArchitecture() {
		return architecture;
	}

	public void setRelevanceNo(Integer relevanceNo) {
		this.relevanceNo = relevanceNo;
	}

	public void setThreadCount(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public Integer getVram() {
		return vram;
	}

	public void setCpuName(String cpuName) {
		this.cpuName = cpuName;
	}

	public String getBaseClock() {
		return baseClock;
	}

	public void setGpuChipset(String gpuChipset) {
		this.gpuChipset = gpuChipset;
	}

	public String getPanelType() {
		return panelType;
	}

	public void setArchitecture(String architecture) {
		this.architecture = architecture;
	}

	public String getCache() {
		return cache;
	}

	public void setVram(Integer vram) {
		this.vram = vram;
	}

	public String getBoostClock() {
		return boostClock;
	}

	public void setBaseClock(String baseClock) {
		this.baseClock = baseClock;
	}

	public String getResolution() {
		return resolution;
	}

	public void setPanelType(String panelType) {
		this.panelType = panelType;
	}

	public void setCache(String cache) {
		this.cache = cache;
	}

	public String getPartType() {
		return partType;
	}

	public void setBoostClock(String boostClock) {
		this.boostClock = boostClock;
	}

	public String getSocket() {
		return socket;
	}

	public void setResolution(String resolution) {
		this.resolution = resolution;
	}

	/**
	 * Returns moboExpansionSlot. syncPartDetails copies this into the detail's moboExpansionSlot.
	 */
	public Integer getGpuLength() {
		return moboExpansionSlot;
	}

	/**
	 * Writes countryId, the category field.
	 */
	public void setCategory(Integer countryId) {
		this.countryId = countryId;
	}

	public Integer getTdp() {
		return tdp;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public Integer getRating() {
		return rating;
	}

	public void setSocket(String socket) {
		this.socket = socket;
	}

	/**
	 * Returns threadCount, the same value as getThreadCount.
	 */
	public Integer getRadiatorSize() {
		return threadCount;
	}

	public void setGpuLength(Integer moboExpansionSlot) {
		this.moboExpansionSlot = moboExpansionSlot;
	}

	public String getPcieVersion() {
		return pcieVersion;
	}

	public void setTdp(Integer tdp) {
		this.tdp = tdp;
	}

	public String getMemoryType() {
		return memoryType;
	}

	public void setRating(Integer rating) {
		this.rating = rating;
	}

	public String getSupportedFormFactors() {
		return supportedFormFactors;
	}

	public void setRadiatorSize(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public String getColor() {
		return color;
	}

	public void setPcieVersion(String pcieVersion) {
		this.pcieVersion = pcieVersion;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public void setMemoryType(String memoryType) {
		this.memoryType = memoryType;
	}

	public String getSeries() {
		return series;
	}

	public void setSupportedFormFactors(String supportedFormFactors) {
		this.supportedFormFactors = supportedFormFactors;
	}

	public String getFanSize() {
		return fanSize;
	}

	public void setColor(String color) {
		this.color = color;
	}

	/**
	 * Returns partId.
	 */
	public String getPartCode() {
		return partId;
	}

	public String getName() {
		return partName;
	}

	/**
	 * Returns description; getDetails and getDisplayName read the same field.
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

	public String getDisplayName() {
		return description;
	}

	/**
	 * Writes cpuName, which getCpuName and getMotherboardName return.
	 */
	public void setBrandDescription(String cpuName) {
		this.cpuName = cpuName;
	}

	public String getMotherboardName() {
		return cpuName;
	}

	public String getSubcategoryDescription() {
		return modelName;
	}

	public void setSubcategoryDescription(String modelName) {
		this.modelName = modelName;
	}

	public String getCoolerName() {
		return modelName;
	}

	public String getStoreName() {
		return modelName;
	}

	/**
	 * Returns the Long updatedAt field, which holds the price column value.
	 */
	public Long getListPrice() {
		return updatedAt;
	}

	/**
	 * Returns rating, which holds the weight column value.
	 */
	public Integer getWeightValue() {
		return rating;
	}

	public void setWeightValue(Integer rating) {
		this.rating = rating;
	}

	/**
	 * Returns coreCount; getCpuCores and getSpeedCoresOrLength read the same field.
	 */
	public Integer getCore() {
		return coreCount;
	}

	public void setCore(Integer coreCount) {
		this.coreCount = coreCount;
	}

	public Integer getCpuCores() {
		return coreCount;
	}

	public Integer getCoolerHeightOrCores() {
		return coreCount;
	}

	public Integer getSpeedCoresOrLength() {
		return coreCount;
	}

	public Integer getThread() {
		return threadCount;
	}

	public void setThread(Integer threadCount) {
		this.threadCount = threadCount;
	}

	public Integer getCpuThreads() {
		return threadCount;
	}

	public Integer getRadiatorSizeOrThreads() {
		return threadCount;
	}

	public Integer getThreadsOrRadiatorSize() {
		return threadCount;
	}

	public String getRamSpeed() {
		return memorySpeed;
	}

	public String getSpeed() {
		return memorySpeed;
	}

	/**
	 * Returns chipset, not socket.
	 */
	public String getCpuSocket() {
		return chipset;
	}

	public String getModular() {
		return modularity;
	}

	public void setModular(String modularity) {
		this.modularity = modularity;
	}

	public String getNoiseLevel() {
		return modularity;
	}

	public String getNoise() {
		return modularity;
	}

	public String getPsuCert() {
		return efficiencyRating;
	}

	public void setPsuCert(String efficiencyRating) {
		this.efficiencyRating = efficiencyRating;
	}

	public String getPsuName() {
		return efficiencyRating;
	}

	public String getEfficiency() {
		return efficiencyRating;
	}

	public Integer getRamSlot() {
		return memorySlots;
	}

	public void setRamSlot(Integer memorySlots) {
		this.memorySlots = memorySlots;
	}

	public Integer getRamCount() {
		return memorySlots;
	}

	public Integer getFullSlotsOrMemoryClock() {
		return memorySlots;
	}

	public Integer getMemoryClock() {
		return memorySlots;
	}

	public Integer getRamSlotsOrBusWidth() {
		return memorySlots;
	}

	public Integer getWarranty() {
		return memorySlots;
	}

	public Integer getPrevPrice() {
		return prevPrice;
	}

	public void setPrevPrice(Integer prevPrice) {
		this.prevPrice = prevPrice;
	}

	/**
	 * Returns prevPrice.
	 */
	public Integer getCpuId() {
		return prevPrice;
	}

	public Integer getSyncTime() {
		return prevPrice;
	}

	/**
	 * Returns tdp; getPsuWattage reads the same field.
	 */
	public Integer getWatt() {
		return tdp;
	}

	public void setWatt(Integer tdp) {
		this.tdp = tdp;
	}

	public Integer getPsuWattage() {
		return tdp;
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

	public Integer getCinebench() {
		return cinebench;
	}

	public void setCinebench(Integer cinebench) {
		this.cinebench = cinebench;
	}

	public Integer getCpuScore() {
		return cinebench;
	}

	public Integer getHalfSlotsOrCoreClock() {
		return cinebench;
	}

	public Integer getX1SlotsOrClock() {
		return cinebench;
	}

	/**
	 * Returns the Float price field that findPart fills from base_clock.
	 */
	public Float getCpuBase() {
		return price;
	}

	public Float getBaseClockOrSlotWidth() {
		return price;
	}

	public Float getMaxRamOrBaseClock() {
		return price;
	}

	/**
	 * Returns the Float weight field that findPart fills from boost_clock.
	 */
	public Float getBoostClockOrMemorySize() {
		return weight;
	}

	public Float getSataBoostOrMemory() {
		return weight;
	}

	public String getL3Cache() {
		return cache;
	}

	public void setL3Cache(String cache) {
		this.cache = cache;
	}

	public String getCpuBoost() {
		return cache;
	}

	public String getCacheSize() {
		return cache;
	}

	/**
	 * Returns architecture, filled from the manufacturing column.
	 */
	public String getManufacturing() {
		return architecture;
	}

	public void setManufacturing(String architecture) {
		this.architecture = architecture;
	}

	public String getFanName() {
		return architecture;
	}

	public String getMemoryChannel() {
		return memoryChannel;
	}

	public void setMemoryChannel(String memoryChannel) {
		this.memoryChannel = memoryChannel;
	}

	public String getGpuMemory() {
		return memoryChannel;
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

	public Integer getPcieLanes() {
		return pcieLanes;
	}

	public void setPcieLanes(Integer pcieLanes) {
		this.pcieLanes = pcieLanes;
	}

	public Integer getCpuTdp() {
		return pcieLanes;
	}

	public Integer getGpuLengthOrBoostClock() {
		return pcieLanes;
	}

	public Integer getGpuLengthOrCoreClock() {
		return pcieLanes;
	}

	public String getMoboSataSlot() {
		return moboSataSlot;
	}

	public void setMoboSataSlot(String moboSataSlot) {
		this.moboSataSlot = moboSataSlot;
	}

	public String getMotherboardSocket() {
		return moboSataSlot;
	}

	public String getMoboM2Slot() {
		return moboM2Slot;
	}

	public void setMoboM2Slot(String moboM2Slot) {
		this.moboM2Slot = moboM2Slot;
	}

	public String getM2Slots() {
		return moboM2Slot;
	}

	public Integer getMoboExpansionSlot() {
		return moboExpansionSlot;
	}

	public void setMoboExpansionSlot(Integer moboExpansionSlot) {
		this.moboExpansionSlot = moboExpansionSlot;
	}

	public Integer getGpuBoost() {
		return moboExpansionSlot;
	}

	public Integer getDriveBay25OrLength() {
		return moboExpansionSlot;
	}

	public Integer getX16SlotsOrLength() {
		return moboExpansionSlot;
	}

	public Integer getLength() {
		return moboExpansionSlot;
	}

	public String getMoboLanSpeed() {
		return moboLanSpeed;
	}

	public void setMoboLanSpeed(String moboLanSpeed) {
		this.moboLanSpeed = moboLanSpeed;
	}

	public String getGpuClock() {
		return moboLanSpeed;
	}

	public String getReadSpeed() {
		return moboLanSpeed;
	}

	public String getRamTiming() {
		return ramTiming;
	}

	public void setRamTiming(String ramTiming) {
		this.ramTiming = ramTiming;
	}

	public String getRamType() {
		return ramTiming;
	}

	public String getLatency() {
		return ramTiming;
	}

	public String getStorageSize() {
		return storageSize;
	}

	public void setStorageSize(String storageSize) {
		this.storageSize = storageSize;
	}

	public String getRamSize() {
		return storageSize;
	}

	public String getMemorySize() {
		return storageSize;
	}

	public String getPsuPcieConnector() {
		return psuPcieConnector;
	}

	public void setPsuPcieConnector(String psuPcieConnector) {
		this.psuPcieConnector = psuPcieConnector;
	}

	public String getGpuPower() {
		return psuPcieConnector;
	}

	public String getWriteSpeed() {
		return psuPcieConnector;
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

	public String getNote() {
		return caseMaterial;
	}

	public String getCaseSidePanel() {
		return caseSidePanel;
	}

	public void setCaseSidePanel(String caseSidePanel) {
		this.caseSidePanel = caseSidePanel;
	}

	public String getCoolingSize() {
		return caseSidePanel;
	}

	public String getCase25Bay() {
		return case25Bay;
	}

	public void setCase25Bay(String case25Bay) {
		this.case25Bay = case25Bay;
	}

	public String getGpuWidth() {
		return case25Bay;
	}

	public String getWidth() {
		return case25Bay;
	}

	public String getCase35Bay() {
		return case35Bay;
	}

	public void setCase35Bay(String case35Bay) {
		this.case35Bay = case35Bay;
	}

	public String getGpuHeight() {
		return case35Bay;
	}

	public String getDepth() {
		return case35Bay;
	}

	public Integer getCaseExpansionSlot() {
		return caseExpansionSlot;
	}

	public void setCaseExpansionSlot(Integer caseExpansionSlot) {
		this.caseExpansionSlot = caseExpansionSlot;
	}

	public Integer getGpuCount() {
		return caseExpansionSlot;
	}

	public Integer getDriveBay35() {
		return caseExpansionSlot;
	}

	public String getCaseFanOption() {
		return caseFanOption;
	}

	public void setCaseFanOption(String caseFanOption) {
		this.caseFanOption = caseFanOption;
	}

	public String getFanCount() {
		return caseFanOption;
	}

	public String getCaseDepth() {
		return caseMaxGpuLength;
	}

	public String getStoreLink() {
		return caseMaxGpuLength;
	}

	public String getCaseMaxCpuCoolerHeight() {
		return caseMaxCpuCoolerHeight;
	}

	public void setCaseMaxCpuCoolerHeight(String caseMaxCpuCoolerHeight) {
		this.caseMaxCpuCoolerHeight = caseMaxCpuCoolerHeight;
	}

	public String getCoolingType() {
		return caseMaxCpuCoolerHeight;
	}

	public String getStockType() {
		return stockType;
	}

	public void setStockType(String stockType) {
		this.stockType = stockType;
	}

	public String getStorageName() {
		return stockType;
	}

	public String getStatus() {
		return stockType;
	}

	public void setStatus(String stockType) {
		this.stockType = stockType;
	}

	public String getAvailability() {
		return stockType;
	}

	/**
	 * Returns imageUrl, filled from link_toped.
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

	public void setImgUrl(String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public String getSocketOrPowerCable() {
		return socket;
	}

	public String getSku() {
		return socket;
	}

	public String getRpmOrMemory() {
		return memoryType;
	}

	public String getRpmOrMemoryType() {
		return memoryType;
	}

	public String getMemoryBus() {
		return memoryType;
	}

	public String getCaseSize() {
		return formFactor;
	}

	public String getInterface() {
		return formFactor;
	}

	/**
	 * Returns series, filled from the generation column.
	 */
	public String getGeneration() {
		return series;
	}

	public void setGeneration(String series) {
		this.series = series;
	}

	public String getCpuClock() {
		return series;
	}

	/**
	 * Returns relevanceNo, not a count of anything.
	 */
	public Integer getCount() {
		return relevanceNo;
	}

	public Integer getFavorite() {
		return relevanceNo;
	}

	public Integer getFlagFav() {
		return relevanceNo;
	}

	public Integer getBrandId() {
		return brandId;
	}

	public void setBrandId(Integer brandId) {
		this.brandId = brandId;
	}

	/**
	 * Returns countryId, which holds the category. syncPartDetails copies it to the detail's
	 * category.
	 */
	public Integer getCategory() {
		return countryId;
	}

	public Integer getSubcategoryId() {
		return subcategoryId;
	}

	public void setSubcategoryId(Integer subcategoryId) {
		this.subcategoryId = subcategoryId;
	}

	public Integer getSubcategory() {
		return subcategoryId;
	}

	public Integer getGpuBrand() {
		return subcategoryId;
	}

	/**
	 * Returns stock, which findPart fills from the quantity column.
	 */
	public Integer getQuantity() {
		return stock;
	}

	public void setQuantity(Integer stock) {
		this.stock = stock;
	}

	public Integer getMemoryCount() {
		return stock;
	}

	/**
	 * Returns 0 when the column was never set.
	 */
	public int getCreatedAt() {
		return createdAt;
	}

	public void setCreatedAt(int createdAt) {
		this.createdAt = createdAt;
	}

	public int getUpdatedTime() {
		return updatedTime;
	}

	public void setUpdatedTime(int updatedTime) {
		this.updatedTime = updatedTime;
	}
}
