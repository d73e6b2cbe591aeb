/*
 * Runs DeptMapper queries against rows loaded from data.sql and checks the results either by id
 * order or by the Lombok toString text. The @BeforeClass hook must run first: it builds one
 * session, runs the script on that session's connection, and stores the single mapper that every
 * test shares.
 */
package cn.com.pc.cloud.sdk.mapper;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.pc.cloud.sdk.common.pojo.dto.DeptInfoDTO;

import java.util.List;

import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

public class DeptMapperTest {

    /**
     * Expected toString of department 10 with every field filled except isCurrent, listed in
     * DeptInfoDTO's field declaration order.
     */
    private static final String STORE_A = "DeptInfoDTO(id=10, pid=20, name=Store, storeCode=S10, address=Road 1, provinceId=1, cityId=2, areaId=3, "
            + "remark=r, companyId=100, deptTypeId=1, deptType=STORE, deptTypeName=Store, level=1, isCurrent=null)";

    private static DeptMapper mapper;

    @BeforeClass
    public static void open() throws Exception {
        SqlSession session = new SqlSessionFactoryBuilder().build(Resources.getResourceAsReader("mybatis-config.xml")).openSession();
        // Loads the rows through the session's own connection, which is the same one the mapper
        // queries afterwards.
        new ScriptRunner(session.getConnection()).runScript(Resources.getResourceAsReader("data.sql"));
        mapper = session.getMapper(DeptMapper.class);
    }

    private static List<Long> ids(List<DeptInfoDTO> depts) {
        return depts.stream().map(DeptInfoDTO::getId).collect(toList());
    }

    private static List<String> filled(List<DeptInfoDTO> depts) {
        // Strips every ", field=null" pair and sorts, so only filled fields are compared and row
        // order does not matter; for example "DeptInfoDTO(id=10, pid=null, companyId=100)" becomes
        // "DeptInfoDTO(id=10, companyId=100)".
        return depts.stream().map(d -> d.toString().replaceAll(", \\w+=null", "")).sorted().collect(toList());
    }

    @Test
    public void getUserDeptGivesHighestLevelFirstAndDropsDeletedType() {
        List<DeptInfoDTO> depts = mapper.getUserDept(1L);
        // Department 20 (level 3) must come before department 10 (level 1).
        assertEquals(asList(20L, 10L), ids(depts));
        assertEquals(STORE_A, depts.get(1).toString());
    }

    @Test
    public void getUserDeptByCompanyGivesEachDeptOnceHighestLevelFirst() {
        List<DeptInfoDTO> depts = mapper.getUserDeptByCompany(100L);
        assertEquals(asList(20L, 10L), ids(depts));
        assertEquals(STORE_A, depts.get(1).toString());
        // A company with no departments gives an empty list, not null.
        assertTrue(mapper.getUserDeptByCompany(200L).isEmpty());
    }

    @Test
    public void getUserAllDeptFillsTypeAndCurrentAndSkipsDeletedLink() {
        assertEquals(asList("DeptInfoDTO(id=10, pid=20, name=Store, deptTypeId=1, deptType=STORE, deptTypeName=Store, level=1, isCurrent=1)",
                "DeptInfoDTO(id=20, pid=0, name=Head, deptTypeId=2, deptType=HQ, deptTypeName=Head, level=3, isCurrent=0)"), filled(mapper.getUserAllDept(1L)));
    }

    @Test
    public void getUserPermissionDeptGivesEachDeptOnceAndNothingThroughDeletedGrantOrMenu() {
        // Sorted here because this query's row order is not checked.
        assertEquals(asList(10L, 20L), mapper.getUserPermissionDept(1L, "view").stream().sorted().collect(toList()));
        assertTrue(mapper.getUserPermissionDept(1L, "edit").isEmpty());
    }

    @Test
    public void batchDeptInfosFillsIdAndCompanyIdAlone() {
        // No row comes back for id 30, and only id and companyId are filled.
        assertEquals(asList("DeptInfoDTO(id=10, companyId=100)", "DeptInfoDTO(id=20, companyId=100)"), filled(mapper.batchDeptInfos(asList(10L, 20L, 30L))));
    }

    @Test(expected = PersistenceException.class)
    public void batchDeptInfosFailsOnEmptyIds() {
        // Expects the empty id list to make the query fail.
        mapper.batchDeptInfos(asList());
    }

    @Test
    public void getCompanyAllDeptGivesTheCompanysDepts() {
        assertEquals(asList(10L, 20L), ids(mapper.getCompanyAllDept(100L)).stream().sorted().collect(toList()));
    }
}
