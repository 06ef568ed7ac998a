/*
 * Result of looking up a position. It holds the area found, a default area and the nearest store.
 * Each AreaBean carries province, city and county ids with their names, coordinates as strings,
 * and a hasShop flag.
 */
package com.ch999.jiujibase.data;

/**
 * Area found for a position, the default area and the nearest store.
 */
public class LocationCity {
    /**
     * Both area and defaultArea use AreaBean, so they carry the same fields. Either one is null
     * when it is not set.
     */
    private AreaBean area;
    private AreaBean defaultArea;
    private StoreInfo storeSimInfo;

    public AreaBean getArea() { return area; }
    public void setArea(AreaBean area) { this.area = area; }
    public AreaBean getDefaultArea() { return defaultArea; }
    public void setDefaultArea(AreaBean defaultArea) { this.defaultArea = defaultArea; }
    public StoreInfo getStoreSimInfo() { return storeSimInfo; }
    public void setStoreSimInfo(StoreInfo storeSimInfo) { this.storeSimInfo = storeSimInfo; }

    public static class AreaBean {
        /**
         * Ids are ints that read 0 when not set. BaseInfo reads its own city ids back with
         * parseToInt, so storing them there means writing their decimal text.
         */
        private int provinceId;
        private String provinceName;
        private int cityId;
        private String cityName;
        private int countyId;
        private String countyName;
        private String lat;
        /**
         * lat and lng are kept as the strings received, not as numbers, and nothing here parses or
         * checks them.
         */
        private String lng;
        /**
         * Holds false until set. BaseInfo keeps its own "hasShop" as text and reads it back with
         * Boolean.parseBoolean.
         */
        private boolean hasShop;

        public int getProvinceId() { return provinceId; }
        public void setProvinceId(int provinceId) { this.provinceId = provinceId; }
        public String getProvinceName() { return provinceName; }
        public void setProvinceName(String provinceName) { this.provinceName = provinceName; }
        public int getCityId() { return cityId; }
        public void setCityId(int cityId) { this.cityId = cityId; }
        public String getCityName() { return cityName; }
        public void setCityName(String cityName) { this.cityName = cityName; }
        public int getCountyId() { return countyId; }
        public void setCountyId(int countyId) { this.countyId = countyId; }
        public String getCountyName() { return countyName; }
        public void setCountyName(String countyName) { this.countyName = countyName; }
        public String getLat() { return lat; }
        public void setLat(String lat) { this.lat = lat; }
        public String getLng() { return lng; }
        public void setLng(String lng) { this.lng = lng; }
        public boolean isHasShop() { return hasShop; }
        public void setHasShop(boolean hasShop) { this.hasShop = hasShop; }
    }

    /**
     * Describes the nearest store. distance is plain text and is not parsed here.
     */
    public static class StoreInfo {
        private String name;
        private String distance;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public String getDistance() { return distance; }
        public void setDistance(String distance) { this.distance = distance; }
    }
}
