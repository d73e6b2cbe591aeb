/*
 * A MyBatis annotation mapper that reads department data from the nmp_manager schema, each method
 * being one independent SQL statement with no shared state. The queries join the user,
 * user-department, department, department-type, role and menu tables through where-clause
 * equalities, so a row appears only when every joined record exists and has deleted = 0. Column
 * aliases such as storeCode or companyId name the DeptInfoDTO properties each column fills.
 * getUserAllDept instead declares a @Results mapping from type_name to deptTypeName.
 */
package cn.com.pc.cloud.sdk.mapper;

import cn.com.pc.cloud.sdk.common.pojo.dto.DeptInfoDTO;

import java.util.List;

import org.apache.ibatis.annotations.Param;
import org.apache.ibatis.annotations.Result;
import org.apache.ibatis.annotations.Results;
import org.apache.ibatis.annotations.Select;

/**
 * getUserDept and getUserDeptByCompany sort by type level, highest first. getUserDeptByCompany
 * returns only company departments linked to at least one undeleted user, and distinct collapses
 * the repeats when several users share a department, whereas getCompanyAllDept lists every
 * undeleted company department in no set order. getUserPermissionDept returns the distinct
 * department ids on the user's role rows whose role grants a menu whose value equals menuCode. In
 * batchDeptInfos the foreach expands deptIds [3, 7] into "d.id in (?, ?)" bound to 3 and 7, and
 * only id and companyId are filled.
 */
public interface DeptMapper {

    /**
     * 查询用户所在部门信息列表
     * @param userId 用户id
     * @return 部门列表
     */
    @Select({"SELECT d.id, d.pid, d.name, d.store_code as storeCode,d.address,d.province_id as provinceId,d.city_id as cityId, d.area_id as areaId,d.remark",
            ",d.org_company_id as companyId,d.dept_type_id as deptTypeId, t.dept_type as deptType, t.type_name as deptTypeName, t.level",
            "FROM nmp_manager.org_user u, nmp_manager.org_user_dept ud, nmp_manager.org_dept d, nmp_manager.org_dept_type t",
            "where u.id = ud.user_id and ud.dept_id=d.id and d.dept_type_id = t.id and u.id = #{userId} and u.deleted = 0 and ud.deleted = 0 and d.deleted = 0 and t.deleted = 0",
            "order by t.level desc"
    })
    public List<DeptInfoDTO> getUserDept(@Param("userId") Long userId);

    /**
     * 查询用户所在公司内所有部门
     * @param companyId 公司id
     * @return             部门列表list
     */
    @Select({"SELECT distinct d.id, d.pid, d.name, d.store_code as storeCode,d.address,d.province_id as provinceId,d.city_id as cityId, d.area_id as areaId,d.remark",
            ",d.org_company_id as companyId,d.dept_type_id as deptTypeId, t.dept_type as deptType, t.type_name as deptTypeName, t.level",
            "FROM nmp_manager.org_user u, nmp_manager.org_user_dept ud, nmp_manager.org_dept d, nmp_manager.org_dept_type t",
            "where u.id = ud.user_id and ud.dept_id=d.id and d.dept_type_id = t.id and d.org_company_id = #{companyId} and u.deleted = 0 and ud.deleted = 0 and d.deleted = 0 and t.deleted = 0",
            "order by t.level desc"
    })
    public List<DeptInfoDTO> getUserDeptByCompany(@Param("companyId")Long companyId);

    /**
     * 查询用户所在的全部部门
     * @param userId 用户id
     * @return 部门列表
     */
    @Select({"select d.id, d.name, d.pid, d.dept_type_id, dt.dept_type, dt.type_name, dt.`level`, ud.is_current",
            "from nmp_manager.org_user_dept ud, nmp_manager.org_dept d, nmp_manager.org_dept_type dt",
            "where ud.dept_id = d.id and d.dept_type_id  = dt.id ",
            "and ud.deleted = 0 and d.deleted =0 and dt.deleted = 0 and ud.user_id = #{userId} "
    })
    @Results(@Result(column = "type_name", property = "deptTypeName"))
    List<DeptInfoDTO> getUserAllDept(@Param("userId") Long userId);

    /**
     *  查询用户关联公司内具备菜单权限的部门id列表
     * @param userId   用户id
     * @param menuCode 菜单code
     * @return           deptId列表
     */
    @Select({"select distinct udr.org_dept_id from nmp_manager.org_user_role udr, nmp_manager.org_role_menu rm, nmp_manager.org_menu m",
            "where udr.role_id = rm.role_id and rm.menu_id = m.id",
            "and udr.deleted = 0 and rm.deleted = 0 and m.deleted = 0 ",
            "and udr.user_id = #{userId} and m.value = #{menuCode}"
    })
    List<Long> getUserPermissionDept(@Param("userId") Long userId,@Param("menuCode") String menuCode);


    /**
     * 批量查询部门信息
     * @param deptIds 部门id
     * @return 部门列表
     */
    @Select({"<script>",
            "select d.id, d.org_company_id as companyId",
            "from nmp_manager.org_dept d, nmp_manager.org_dept_type dt where d.dept_type_id  = dt.id ",
            "and d.deleted =0 and dt.deleted = 0 and d.id in ",
            "<foreach collection='deptIds' open='(' item='item' separator=',' close=')'>",
            "#{item}",
            "</foreach>",
            "</script>"
    })
    public List<DeptInfoDTO> batchDeptInfos(@Param("deptIds") List<Long> deptIds);

    /**
     * 查询公司内所有部门
     * @param companyId 公司id
     * @return 部门列表
     */
    @Select({"select d.id, d.name, d.pid, d.dept_type_id as deptTypeId, dt.dept_type as deptType, dt.type_name as deptTypeName, dt.level",
            "from nmp_manager.org_dept d, nmp_manager.org_dept_type dt where d.dept_type_id  = dt.id ",
            "and d.deleted =0 and dt.deleted = 0 and d.org_company_id = #{companyId} "
    })
    List<DeptInfoDTO> getCompanyAllDept(@Param("companyId") Long companyId);
}
