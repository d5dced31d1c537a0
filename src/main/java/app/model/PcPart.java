package app.model;

/**
 * Catalogue entry for a single part; its specification fields mirror ElmeZaDetail and are copied
 * onto it by syncPartDetails.
 */
public class PcPart {
	private String memoryType;
	private String color;
	private String imageUrl;
	private Integer caseMaxGpuLength;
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
	private String radiatorSize;
	private String pcieVersion;
	/**
	 * stock, rating, ratingCount and popularity have no matching field on ElmeZaDetail and are
	 * not copied.
	 */
	private Integer stock;
	/**
	 * Primitive ints, so they read as 0 when never set, not null.
	 */
	private int rating;
	private String partName;
	private int ratingCount;
	private String brand;
	private Integer relevanceNo;
	private Integer coreCount;
	private String cpuName;
	private String modelName;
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
	private Integer memorySpeed;
	private Integer memorySlots;
	private Integer maxMemory;
	private Integer gpuLength;
	private Float price;
	private Float weight;
	private String partId;
	private String partType;
	private Integer countryId;

	/**
	 * Only id, type and country are set here; every other field stays null or 0 until a setter
	 * runs.
	 */
	public PcPart(String partId, String partType, Integer countryId) {
		this.partId = partId;
		this.partType = partType;
		this.countryId = countryId;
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

	public String getBrand() {
		return brand;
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

	public void setBrand(String brand) {
		this.brand = brand;
	}

	public Integer getCaseMaxGpuLength() {
		return caseMaxGpuLength;
	}

	public void setPartId(String partId) {
		this.partId = partId;
	}

	public Integer getMemorySpeed() {
		return memorySpeed;
	}

	public void setPartName(String partName) {
		this.partName = partName;
	}

	public Long getUpdatedAt() {
		return updatedAt;
	}

	public void setCoolerHeight(Integer coolerHeight) {
		this.coolerHeight = coolerHeight;
	}

	public Integer getMaxMemory() {
		return maxMemory;
	}

	public void setCaseMaxGpuLength(Integer caseMaxGpuLength) {
		this.caseMaxGpuLength = caseMaxGpuLength;
	}

	public String getFormFactor() {
		return formFactor;
	}

	public void setMemorySpeed(Integer memorySpeed) {
		this.memorySpeed = memorySpeed;
	}

	public String getEfficiencyRating() {
		return efficiencyRating;
	}

	public void setUpdatedAt(Long updatedAt) {
		this.updatedAt = updatedAt;
	}

	public String getModularity() {
		return modularity;
	}

	public void setMaxMemory(Integer maxMemory) {
		this.maxMemory = maxMemory;
	}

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

	public int getRatingCount() {
		return ratingCount;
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

	public void setRatingCount(int ratingCount) {
		this.ratingCount = ratingCount;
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

	public Integer getCountryId() {
		return countryId;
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

	public Integer getGpuLength() {
		return gpuLength;
	}

	public void setCountryId(Integer countryId) {
		this.countryId = countryId;
	}

	public Integer getTdp() {
		return tdp;
	}

	public void setPartType(String partType) {
		this.partType = partType;
	}

	public int getRating() {
		return rating;
	}

	public void setSocket(String socket) {
		this.socket = socket;
	}

	public String getRadiatorSize() {
		return radiatorSize;
	}

	public void setGpuLength(Integer gpuLength) {
		this.gpuLength = gpuLength;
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

	public void setRating(int rating) {
		this.rating = rating;
	}

	public String getSupportedFormFactors() {
		return supportedFormFactors;
	}

	public void setRadiatorSize(String radiatorSize) {
		this.radiatorSize = radiatorSize;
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

}
