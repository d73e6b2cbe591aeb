package cn.com.pc.cloud.sdk.common.pojo.dto;

import lombok.Data;

/** 部门信息 */
@Data
public class DeptInfoDTO {
    /** 部门id */
    private Long id;
    /** 上级id */
    private Long pid;
    /** 部门名称 */
    private String name;
    /** 门店编码 */
    private String storeCode;
    /** 地址 */
    private String address;
    /** 省id */
    private Long provinceId;
    /** 市id */
    private Long cityId;
    /** 区id */
    private Long areaId;
    /** 备注 */
    private String remark;
    /** 公司id */
    private Long companyId;
    /** 部门类型id */
    private Long deptTypeId;
    /** 部门类型 */
    private String deptType;
    /** 部门类型名称 */
    private String deptTypeName;
    /** 部门类型级别 */
    private Integer level;
    /** 是否当前部门 */
    private Integer isCurrent;
}
