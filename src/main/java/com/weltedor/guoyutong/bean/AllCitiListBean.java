/*
 * Holds a three-level tree of provinces, their cities and each city's regions. Each level is a
 * plain bean with getters, setters and a list of the next level down. Every level's toString
 * returns only its name, so a list of these beans can be handed to a view that labels items by
 * toString.
 */
package com.weltedor.guoyutong.bean;

import java.util.List;

/**
 * Reply of resource: provinces with their cities and regions, for the area picker.
 */
public class AllCitiListBean {

    /**
     * null if never set. Callers must check before iterating, because a missing list is not the
     * same as an empty one.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Province codes are strings, while city and region codes are ints, so comparing codes
         * across levels needs a conversion.
         */
        private String provinceCodeId;
        private String provinceName;
        private List<CitysBean> citys;

        public String getProvinceCodeId() {
            return provinceCodeId;
        }

        public void setProvinceCodeId(String provinceCodeId) {
            this.provinceCodeId = provinceCodeId;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public List<CitysBean> getCitys() {
            return citys;
        }

        public void setCitys(List<CitysBean> citys) {
            this.citys = citys;
        }

        @Override
        public String toString() {
            return provinceName;
        }

        public static class CitysBean {

            private int cityCodeId;
            private String cityName;
            /**
             * regions, like citys above, stays null if never set, so walking the tree needs a null
             * check at each level.
             */
            private List<RegionsBean> regions;

            public int getCityCodeId() {
                return cityCodeId;
            }

            public void setCityCodeId(int cityCodeId) {
                this.cityCodeId = cityCodeId;
            }

            public String getCityName() {
                return cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public List<RegionsBean> getRegions() {
                return regions;
            }

            public void setRegions(List<RegionsBean> regions) {
                this.regions = regions;
            }

            @Override
            public String toString() {
                return cityName;
            }

            public static class RegionsBean {

                /**
                 * An int field reads 0 when never set, which cannot be told apart from a real code
                 * of 0.
                 */
                private int regionCodeId;
                private String regionName;

                public int getRegionCodeId() {
                    return regionCodeId;
                }

                public void setRegionCodeId(int regionCodeId) {
                    this.regionCodeId = regionCodeId;
                }

                public String getRegionName() {
                    return regionName;
                }

                public void setRegionName(String regionName) {
                    this.regionName = regionName;
                }

                @Override
                public String toString() {
                    return regionName;
                }
            }
        }
    }
}
