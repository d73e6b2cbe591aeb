package cn.com.pc.cloud.sdk.mapper;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import cn.com.pc.cloud.sdk.common.pojo.dto.DeptInfoDTO;

import java.util.Comparator;
import java.util.List;

import org.apache.ibatis.exceptions.PersistenceException;
import org.apache.ibatis.io.Resources;
import org.apache.ibatis.jdbc.ScriptRunner;
import org.apache.ibatis.session.SqlSession;
import org.apache.ibatis.session.SqlSessionFactoryBuilder;
import org.junit.BeforeClass;
import org.junit.Test;

/** DeptMapper 在 MariaDB 上的测试，数据见 data.sql */
public class DeptMapperTest {

    private static final String STORE_A = "DeptInfoDTO(id=10, pid=20, name=Store A, storeCode=S10, address=Road 1, provinceId=1, cityId=2, areaId=3, "
            + "remark=r, companyId=100, deptTypeId=1, deptType=STORE, deptTypeName=Store, level=1, isCurrent=null)";

    private static DeptMapper mapper;

    @BeforeClass
    public static void open() throws Exception {
        SqlSession session = new SqlSessionFactoryBuilder().build(Resources.getResourceAsReader("mybatis-config.xml")).openSession();
        new ScriptRunner(session.getConnection()).runScript(Resources.getResourceAsReader("data.sql"));
        mapper = session.getMapper(DeptMapper.class);
    }

    private static List<Long> ids(List<DeptInfoDTO> depts) {
        return depts.stream().map(DeptInfoDTO::getId).collect(toList());
    }

    private static List<DeptInfoDTO> byId(List<DeptInfoDTO> depts) {
        depts.sort(Comparator.comparing(DeptInfoDTO::getId));
        return depts;
    }

    @Test
    public void getUserDeptGivesHighestLevelFirstAndDropsDeletedType() {
        List<DeptInfoDTO> depts = mapper.getUserDept(1L);
        assertEquals(asList(20L, 10L), ids(depts));
        assertEquals(STORE_A, depts.get(1).toString());
    }

    @Test
    public void getUserDeptByCompanyGivesEachDeptOnceHighestLevelFirst() {
        List<DeptInfoDTO> depts = mapper.getUserDeptByCompany(100L);
        assertEquals(asList(20L, 10L), ids(depts));
        assertEquals(STORE_A, depts.get(1).toString());
    }

    @Test
    public void getUserPermissionDeptGivesEachDeptOnceAndNothingThroughDeletedGrantOrMenu() {
        List<Long> ids = mapper.getUserPermissionDept(1L, "dept:view");
        ids.sort(null);
        assertEquals(asList(10L, 20L), ids);
        assertTrue(mapper.getUserPermissionDept(1L, "dept:edit").isEmpty());
    }

    @Test
    public void batchDeptInfosFillsIdAndCompanyIdAlone() {
        List<DeptInfoDTO> depts = byId(mapper.batchDeptInfos(asList(10L, 20L, 30L)));
        assertEquals(asList(10L, 20L), ids(depts));
        DeptInfoDTO company = new DeptInfoDTO();
        company.setCompanyId(100L);
        depts.forEach(d -> d.setId(null));
        assertEquals(asList(company, company), depts);
    }

    @Test(expected = PersistenceException.class)
    public void batchDeptInfosFailsOnEmptyIds() {
        mapper.batchDeptInfos(asList());
    }

    @Test
    public void getCompanyAllDeptGivesTheCompanysDepts() {
        assertEquals(asList(10L, 20L), ids(byId(mapper.getCompanyAllDept(100L))));
    }
}
