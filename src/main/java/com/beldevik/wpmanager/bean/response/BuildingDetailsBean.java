package com.beldevik.wpmanager.bean.response;

import java.util.List;

/**
 * Five-level tree of communities, buildings, units, floors and rooms, one nested class per level.
 * Every children list stays null when the response leaves it out; the room level has no children.
 */
public class BuildingDetailsBean {

    private List<ChildrenBean1> children;

    public List<ChildrenBean1> getChildren() {
        return children;
    }

    /**
     * Community level; it is matched by id only, so no name is kept.
     */
    public static class ChildrenBean1 {
        private String id;
        private List<ChildrenBean2> children;

        public String getId() {
            return id;
        }

        public List<ChildrenBean2> getChildren() {
            return children;
        }

        /**
         * Building level.
         */
        public static class ChildrenBean2 {
            private String id;
            private String name;
            private List<ChildrenBean3> children;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public List<ChildrenBean3> getChildren() {
                return children;
            }

            /**
             * Unit level.
             */
            public static class ChildrenBean3 {
                private String id;
                private String name;
                private List<ChildrenBean4> children;

                public String getId() {
                    return id;
                }

                public String getName() {
                    return name;
                }

                public List<ChildrenBean4> getChildren() {
                    return children;
                }

                /**
                 * Floor level.
                 */
                public static class ChildrenBean4 {
                    private String id;
                    private String name;
                    private List<ChildrenBean5> children;

                    public String getId() {
                        return id;
                    }

                    public String getName() {
                        return name;
                    }

                    public List<ChildrenBean5> getChildren() {
                        return children;
                    }

                    /**
                     * Room level, the leaf of the tree.
                     */
                    public static class ChildrenBean5 {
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
