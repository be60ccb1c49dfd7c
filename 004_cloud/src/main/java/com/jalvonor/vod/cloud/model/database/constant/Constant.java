/*
 * Integer codes grouped in nested static classes and read as, for example,
 * Constant.ShareCloud.AcceptFlag.Reject, which is 2. MyCloud and ShareCloud each declare their own
 * EntityType with the same values 0 and 1. Because these are plain ints, any code compiles
 * wherever another is expected.
 */
package com.jalvonor.vod.cloud.model.database.constant;

public class Constant {
    public static class MyCloud {
        public static class EntityType {
            public final static int Cid = 0;
            public final static int PkgId = 1;
        }

        //共享标志
        public static class ShareFlag {
            /**
             * Here 0 is the enabled value and 1 the disabled one, not the reverse.
             */
            public final static int Enabled = 0; //允许
            public final static int Disabled = 1; //禁止
        }

    }

    public static class ShareCloud {
        public static class EntityType {
            public final static int Cid = 0;
            public final static int PkgId = 1;
        }

        //接受标记
        public static class AcceptFlag {
            public final static int Init = 0; //初始化 需要被接受
            public final static int Accept = 1; //已接受
            public final static int Reject = 2; //已拒绝
        }

        //分享类型
        public static class ShareType {
            public final static int UserShare = 0; //用户手动分享
            public final static int WebShareTo = 1; //供应商主动推荐给某用户
            public final static int WebShareToVendor = 2; //供应商主动推荐给供应商授权用户
            public final static int Import = 3; //用户导入提权生成共享数据（非导入应为取top，推荐不可为不可见元数据）
            public final static int AutoAdd = 4; //AutoCopyCid自动同步（相当于提权）
        }
    }
}
