package com.beldevik.wpmanager.bean.response;

import java.util.List;

/**
 * Five-level tree of communities, buildings, units, floors and rooms, one nested class per level.
 * Every children list stays null when the response leaves it out; the room level has no children.
 */
public class BuildingDetailsBean {

    /**
     * Null when the response omits it, so check before iterating.
     */
    private List<CommunityBean> children;

    public List<CommunityBean> getChildren() {
        return children;
    }

    /**
     * Community level; it is matched by id only, so no name is kept.
     */
    public static class CommunityBean {
        private String id;
        private List<BuildingBean> children;

        public String getId() {
            return id;
        }

        public List<BuildingBean> getChildren() {
            return children;
        }

        /**
         * Building level.
         */
        public static class BuildingBean {
            /**
             * Ids at every level are strings; compare them with equals, not ==.
             */
            private String id;
            private String name;
            private List<UnitBean> children;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<UnitBean> getChildren() {
                return children;
            }

            /**
             * Unit level.
             */
            public static class UnitBean {
                private String id;
                private String name;
                /**
                 * A null list and an empty one both mean no floors here, and a tree walk must
                 * handle both.
                 */
                private List<FloorBean> children;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<FloorBean> getChildren() {
                    return children;
                }

                /**
                 * Floor level.
                 */
                public static class FloorBean {
                    private String id;
                    private String name;
                    /**
                     * Null when the response leaves the rooms out, even though the floor itself is
                     * present.
                     */
                    private List<RoomBean> children;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<RoomBean> getChildren() {
                        return children;
                    }

                    /**
                     * Room level, the leaf of the tree.
                     */
                    public static class RoomBean {
                        /**
                         * No children field, so the tree ends here; a room is matched by id and
                         * shown by name.
                         */
                        private String id;
                        private String name;

                        public String getId() {
                            return id;
                        }

                        public String getName() {
                            return name;
                        }
                    }
                }
            }
        }
    }
}
